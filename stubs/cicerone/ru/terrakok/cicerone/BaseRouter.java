// Stands in for Cicerone 5's ru.terrakok.cicerone.BaseRouter (old package, not served here): routers send command batches to the attached navigator.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /**
     * The commands reach the navigator as one batch, in the given order.
     */
    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
