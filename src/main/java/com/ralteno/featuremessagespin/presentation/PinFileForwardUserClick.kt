/*
 * A tap on the forwarded-from user emits ClickMember, the same action that member and profile taps
 * emit.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileForwardUserClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function1<Long, Unit> {

    override fun invoke(userId: Long) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickMember(userId))
    }
}
