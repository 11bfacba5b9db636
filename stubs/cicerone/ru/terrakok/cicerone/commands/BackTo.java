// Stands in for Cicerone 5's ru.terrakok.cicerone.commands.BackTo (old package, not served here): goes back to the screen, or to the root when it is null.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
