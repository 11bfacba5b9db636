/*
 * Forwards an unpin request from a pinned media row to the view model, keeping both Long arguments
 * in order.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x10(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function2<Long, Long, Unit> {
    override fun invoke(first: Long, second: Long) {
        binder.fragment.viewModel.forward(VmAction.UnpinMessage(first, second))
    }
}
