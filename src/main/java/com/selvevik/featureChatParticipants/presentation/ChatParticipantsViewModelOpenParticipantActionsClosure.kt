/*
 * Builds the action menu for one participant. It reads the view model's chat and the current
 * user's role, then tests the participant against each role predicate to add keyed items. If at
 * least one item was added, each is wrapped so that a click passes its key to a handler made from
 * this closure and the participant, and the dialog router shows the list.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.featureChatParticipants.R
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl

// Collects the actions the current role allows on a participant and shows them in a bottom dialog
class ChatParticipantsViewModelOpenParticipantActionsClosure(internal val viewModel: ChatParticipantsViewModel, internal val userId: Long) : (ParticipantDataModel) -> Unit {

    /**
     * Example: an owner opening an admin gets "add_owner" (the target is not an owner) and
     * "revoke_admin", but not "add_admin" or "remove_user", so two items.
     */
    override fun invoke(participant: ParticipantDataModel) {
        val state = viewModel.chat
        if (state != null) {
            val role = state.role
            if (role != null) {
                val items = mutableListOf<SelectableItem>()
                // The order of these checks is the order of the items in the dialog.
                if (participant.canAddOwner(role)) {
                    items.add(
                        SelectableItem(
                            key = "add_owner",
                            iconRes = R.drawable.ic_make_admin,
                            title = StringResources.create(R.string.mobile_chat_info_transfer_ownership)
                        )
                    )
                }
                if (participant.canAddAdmin(role)) {
                    items.add(
                        SelectableItem(
                            key = "add_admin",
                            iconRes = R.drawable.ic_make_admin,
                            title = StringResources.create(R.string.mobile_chat_info_add_admin)
                        )
                    )
                }
                if (participant.canRevokeAdmin(role)) {
                    items.add(
                        SelectableItem(
                            key = "revoke_admin",
                            iconRes = R.drawable.ic_remove_admin,
                            title = StringResources.create(R.string.mobile_chat_info_remove_admin)
                        )
                    )
                }
                if (participant.canRemoveUser(role)) {
                    items.add(
                        SelectableItem(
                            key = "remove_user",
                            iconRes = R.drawable.ic_delete,
                            title = StringResources.create(R.string.mobile_chat_info_delete_member)
                        )
                    )
                }
                // An empty list means the role allows nothing on this participant, for example a
                // plain user viewing another user, so no dialog opens.
                if (items.size > 0) {
                    // The handler receives the key strings set above, so a renamed key changes
                    // what it gets.
                    val onSelect = ChatParticipantsViewModelOpenParticipantActionsSpecialInlinedLetLambda1x1(this, participant)
                    viewModel.router.dialogRouter.showSelectBottomDialog(title = "".create(), items = items.map { item -> SelectableItemHolderImpl(item) { onSelect(item.key) } })
                }
            }
        }
    }
}
