/*
 * Turns an EditChatModel into an UpdateGroupRequest and sends it through the group API, with
 * Toothpick supplying the API through the constructor. The returned Completable completes or
 * errors as the API call does.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.featureChatEdit.data.model.EditChatModel
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.UpdateGroupRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
        private val groupApi: GroupControllerApi
) : NetworkSource {

    override fun updateChat(editChatModel: EditChatModel): Completable {
        // Each model field is copied across by name except id, which becomes groupId; nothing is
        // checked or transformed here.
        return groupApi.updateGroup(
                UpdateGroupRequest(
                        groupId = editChatModel.id,
                        inviteLink = editChatModel.inviteLink ?: "",
                        name = editChatModel.name,
                        visible = editChatModel.visible,
                        description = editChatModel.description,
                        imageUrl = editChatModel.imageUrl
                )
        )
    }
}
