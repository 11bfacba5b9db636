/*
 * Runs when a key is picked from a participant's action menu. It closes the bottom dialog, then
 * calls the view-model action that matches the key for the closure's userId. An unknown key only
 * closes the dialog.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel

internal class ChatParticipantsViewModelOpenParticipantActionsSpecialInlinedLetLambda1x1(
    private val closure: ChatParticipantsViewModelOpenParticipantActionsClosure,
    private val participant: ParticipantDataModel,
) : (String) -> Unit {
    override fun invoke(key: String) {
        // The dialog closes before the key is matched, so it closes for every key.
        closure.viewModel.router.closeBottomDialog()
        when (key) {
            "add_owner" -> closure.viewModel.transferOwnership(closure.userId)
            "add_admin" -> closure.viewModel.addAdmin(closure.userId)
            "revoke_admin" -> closure.viewModel.revokeAdmin(closure.userId)
            "remove_user" -> closure.viewModel.removeUser(closure.userId)
        }
    }
}
