// Stands in for Cicerone 5's ru.terrakok.cicerone.Navigator (old package, not served here): applies a batch of router commands.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
