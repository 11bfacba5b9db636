/*
 * Does the same as MessagePinFragmentPinMediaMessageDelegateClosure1x6: a member id from a pinned
 * media row reaches the view model as ClickMember.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x7(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function1<Long, Unit> {
    override fun invoke(memberId: Long) {
        binder.fragment.viewModel.forward(VmAction.ClickMember(memberId))
    }
}
