/*
 * Forwards a participant's user id as OpenUserProfile to the fragment's view model, reached
 * through adapterClosure.
 */
package com.selvevik.featureChatParticipants.presentation

internal class ChatParticipantsFragmentParticipantsAdapterClosure2x1(
    private val adapterClosure: ChatParticipantsFragmentParticipantsAdapterClosure2
) : (Long) -> Unit {

    override fun invoke(userId: Long) {
        // open profile
        adapterClosure.fragment.viewModel.forward(VmAction.OpenUserProfile(userId))
    }
}
