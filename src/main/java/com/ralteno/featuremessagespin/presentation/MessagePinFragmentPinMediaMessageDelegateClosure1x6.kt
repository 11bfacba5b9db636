/*
 * Forwards a member id from a pinned media row to the view model as a ClickMember action.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMediaMessageDelegateClosure1x6(
    private val binder: MessagePinFragmentPinMediaMessageDelegateClosure,
) : Function1<Long, Unit> {
    override fun invoke(memberId: Long) {
        binder.fragment.viewModel.forward(VmAction.ClickMember(memberId))
    }
}
