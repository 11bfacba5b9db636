/*
 * Forwards a tapped chat id to the fragment's view model as a ClickChat action, unchanged.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x4(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function1<Long, Unit> {

    override fun invoke(id: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickChat(id))
    }

}
