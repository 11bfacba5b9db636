/*
 * Turns a four-Long go-to-message callback from a pinned media row into a ClickGoToMessage action,
 * passing the values unchanged and in order.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x11(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function4<Long, Long, Long, Long, Unit> {
    override fun invoke(first: Long, second: Long, third: Long, fourth: Long) {
        binder.fragment.viewModel.forward(VmAction.ClickGoToMessage(first, second, third, fourth))
    }
}
