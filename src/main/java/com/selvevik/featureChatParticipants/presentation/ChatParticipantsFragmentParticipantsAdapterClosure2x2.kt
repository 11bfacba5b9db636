/*
 * Forwards a participant's user id as OpenParticipantMenu to the fragment's view model, reached
 * through adapterClosure.
 */
package com.selvevik.featureChatParticipants.presentation

internal class ChatParticipantsFragmentParticipantsAdapterClosure2x2(
    private val adapterClosure: ChatParticipantsFragmentParticipantsAdapterClosure2
) : (Long) -> Unit {

    override fun invoke(userId: Long) {
        // open participant menu
        adapterClosure.fragment.viewModel.forward(VmAction.OpenParticipantMenu(userId))
    }
}
