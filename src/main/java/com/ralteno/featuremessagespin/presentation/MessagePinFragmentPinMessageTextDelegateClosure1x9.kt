/*
 * Turns a two-id unpin callback into an UnpinMessage action, keeping the argument order.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x9(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function2<Long, Long, Unit> {

    override fun invoke(first: Long, second: Long) {
        outer.fragment.viewModel.forward(VmAction.UnpinMessage(first, second))
    }

}
