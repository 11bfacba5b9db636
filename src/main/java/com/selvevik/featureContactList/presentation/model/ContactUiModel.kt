/*
 * Wraps a ContactModel as a list item. Its identity, phone and membership flag are fixed at
 * construction, and an avatar model is built from the same id, photo, stub and name. Equality
 * compares the id, the flag and the avatar, but not the phone.
 */
package com.selvevik.featureContactList.presentation.model

import com.selvevik.featureDataContacts.data.model.ContactModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

internal class ContactUiModel(data: ContactModel): DisplayableItem {

    companion object {
        /**
         * Prefers userId over clientId, so userId 5 with clientId 9 yields 5. Construction throws
         * when both are null.
         */
        private fun getId(data: ContactModel): Long {
            return data.userId ?: data.clientId ?: throw Exception("userId or clientId incorrect")
        }
    }

    val clientId = getId(data)

    val phone = data.phone
    /**
     * True only when the contact has a userId, e.g. userId null with clientId 9 gives false.
     */
    val inSystem = data.userId != null

    var avatarModel: AvatarUiModel = AvatarUiModel.ContactAvatarUiModel(
        UserImage(getId(data), data.photo, data.stub),
        StringResources.create(data.name),
        false
    )

    override fun areItemsTheSame(): Long {
        return clientId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactUiModel

        if (clientId != other.clientId) return false
        if (inSystem != other.inSystem) return false
        return avatarModel == other.avatarModel
    }

    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + inSystem.hashCode()
        result = 31 * result + avatarModel.hashCode()
        return result
    }
}
