/*
 * Forwards a member tap in a file message's text as ClickMember with that user id.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileMemberClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function1<Long, Unit> {

    override fun invoke(userId: Long) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickMember(userId))
    }
}
