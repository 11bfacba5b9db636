/*
 * Wraps a no-argument function so that invoking this object runs it.
 */
package com.selvevik.chat

internal class ScreensDialogAlertGetFragmentClosure1x2x1(
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
