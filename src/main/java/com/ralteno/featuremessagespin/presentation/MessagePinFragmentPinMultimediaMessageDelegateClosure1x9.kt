/*
 * Maps a member id to a ClickMember action on the fragment's view model, the same result as the
 * 1x6 and 1x7 classes.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x9(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long) -> Unit {

    override fun invoke(memberId: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMember(memberId))
    }
}
