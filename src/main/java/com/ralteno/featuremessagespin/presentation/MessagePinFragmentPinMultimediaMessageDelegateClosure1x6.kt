/*
 * Turns a member id callback into a ClickMember action; the classes ending 1x7 and 1x9 send the
 * identical action.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x6(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long) -> Unit {

    override fun invoke(memberId: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMember(memberId))
    }
}
