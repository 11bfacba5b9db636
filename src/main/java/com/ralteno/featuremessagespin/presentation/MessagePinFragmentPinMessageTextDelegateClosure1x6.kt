/*
 * Forwards a tapped member id to the fragment's view model as a ClickMember action, unchanged.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x6(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function1<Long, Unit> {

    override fun invoke(id: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMember(id))
    }

}
