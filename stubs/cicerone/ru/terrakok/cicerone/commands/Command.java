// Stands in for Cicerone 5's ru.terrakok.cicerone.commands.Command (old package, not served here): one navigation step for a navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
