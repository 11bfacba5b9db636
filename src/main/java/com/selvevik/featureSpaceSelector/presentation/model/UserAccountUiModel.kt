/*
 * Holds the data for one account-and-space entry in a displayable list. A companion factory builds
 * a special "add" entry instead of a real account. The list identifies each item by its id.
 * Equality and hashing are overridden to look at only part of the data.
 */
package com.selvevik.featureSpaceSelector.presentation.model

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class UserAccountUiModel(
    var id: Long,
    var phone: Long?,
    var email: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var photo: String? = null,
    val role: Role? = null,
    var selected: Boolean = false,

    var spaceId: Long,
    var spaceName: String? = null,
    var spacePhoto: String? = null,
    var spaceDesc: String? = null,
    val spaceUnreadMessagesAvailable: Boolean,
    var avatarUiModel: AvatarUiModel = AvatarUiModelCreator.emptyAvatar(),
    var selectedAvatarUiModel: AvatarUiModel = AvatarUiModelCreator.emptyAvatar(),
    var isOptionAdd: Boolean = false,
    var mainAuthWay: AuthWayUIModel
) : DisplayableItem {

    companion object {
        /**
         * The "add" entry uses -1 for id, phone and spaceId, has an empty email and no role, and
         * sets isOptionAdd to true. Its auth way is an empty value of type UNKNOWN.
         */
        fun newInstanceAdd(): UserAccountUiModel {
            return UserAccountUiModel(
                id = ID_OPTION_ADD,
                phone = ID_OPTION_ADD,
                email = "",
                role = null,
                selected = false,
                spaceId = ID_OPTION_ADD,
                spaceName = null,
                spacePhoto = null,
                spaceDesc = null,
                spaceUnreadMessagesAvailable = false,
                avatarUiModel = AvatarUiModelCreator.emptyAvatar(),
                selectedAvatarUiModel = AvatarUiModelCreator.emptyAvatar(),
                isOptionAdd = true,
                mainAuthWay = AuthWayUIModel("", AuthWayUIModel.Type.UNKNOWN)
            )
        }

        private const val ID_OPTION_ADD = -1L
    }

    enum class Role {
        USER,
        OWNER,
        ADMIN
    }

    /**
     * Returns the id as the item's key, so the add entry's key is always -1.
     */
    override fun areItemsTheSame(): Long {
        return id
    }

    /**
     * Compares only id, phone, first and last name, username, photo and the unread flag. Two
     * entries that differ only in email, role, selection, space fields, avatars or auth way count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserAccountUiModel

        if (id != other.id) return false
        if (phone != other.phone) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (username != other.username) return false
        if (photo != other.photo) return false
        if (spaceUnreadMessagesAvailable != other.spaceUnreadMessagesAvailable) return false

        return true
    }

    /**
     * Hashes the same seven fields that equals compares, using a 31 multiplier and 0 for null.
     * Equal entries therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + spaceUnreadMessagesAvailable.hashCode()
        return result
    }

    /**
     * Pairs the account's main sign-in value with its kind, for example a phone number with PHONE.
     */
    data class AuthWayUIModel(
        val value: String,
        val type: Type,
    ) {
        enum class Type {
            PHONE,
            EMAIL,
            UNKNOWN
        }
    }
}
