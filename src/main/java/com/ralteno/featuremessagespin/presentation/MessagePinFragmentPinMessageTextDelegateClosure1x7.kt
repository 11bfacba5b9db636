/*
 * Sends the given member id as ClickMember, exactly as closures 1x6 and 1x8 do.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x7(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function1<Long, Unit> {

    override fun invoke(id: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMember(id))
    }

}
