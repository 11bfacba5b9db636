/*
 * Header profile taps reuse ClickMember, so the view model receives them exactly like member taps
 * in text.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileOpenProfileClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function1<Long, Unit> {

    override fun invoke(userId: Long) = run {
        delegate.fragment.viewModel.forward(VmAction.ClickMember(userId))
    }
}
