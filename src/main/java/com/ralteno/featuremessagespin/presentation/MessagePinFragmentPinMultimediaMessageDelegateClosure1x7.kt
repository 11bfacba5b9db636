/*
 * Sends a ClickMember action for the given member id to the fragment's view model, the same action
 * the 1x6 and 1x9 classes send.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x7(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long) -> Unit {

    override fun invoke(memberId: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMember(memberId))
    }
}
