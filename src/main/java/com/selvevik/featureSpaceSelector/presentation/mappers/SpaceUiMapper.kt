/*
 * Converts an account data model into the space selector's UI model, building two avatar models
 * from one AvatarDataModel, one typed SELECTED_SPACE and one typed SPACE. Both are built by
 * AvatarUiModelCreator with a predicate that always returns false. buildSpaceAddItem instead
 * returns the entry for adding a space, with a SPACE_ADD avatar.
 */
package com.selvevik.featureSpaceSelector.presentation.mappers

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.db.entity.group.Group
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSpaceSelector.presentation.model.UserAccountUiModel

class SpaceUiMapper : EntityToUiMapper<UserAccountDataModel, UserAccountUiModel> {

    override fun toUi(domain: UserAccountDataModel, vararg any: Any?): UserAccountUiModel {
        // domain.id serves as both user id and color seed, and the !! makes a null id throw here.
        val selectedSpaceAvatarUiModel = AvatarDataModel(
            userId = domain.id,
            colorRandomSeed = domain.id!!,
            type = Group.Type.SPACE,
            image = domain.spacePhoto,
            name = domain.spaceName ?: "",
            stub = getStub(domain.spaceName),
            isOnline = false,
            lastSeenTimestamp = -1L
        )

        // copy changes only the type, so both avatars share id, image, name and stub.
        val selectedSpaceAvatarUiItem = AvatarUiModelCreator.create(selectedSpaceAvatarUiModel.copy(type = Group.Type.SELECTED_SPACE), { _ -> false })

        val avatarUiItems = AvatarUiModelCreator.create(selectedSpaceAvatarUiModel, { _ -> false })
        // Role.valueOf looks up the data role's name, so a name absent from the UI enum throws
        // IllegalArgumentException.
        return UserAccountUiModel(
            id = domain.id!!,
            phone = domain.phone,
            email = domain.email,
            firstName = domain.firstName,
            lastName = domain.lastName,
            username = domain.username,
            photo = domain.photo,
            role = UserAccountUiModel.Role.valueOf(domain.role.name),
            selected = domain.selected,
            spaceId = domain.spaceId,
            spaceName = domain.spaceName,
            spacePhoto = domain.spacePhoto,
            spaceDesc = domain.spaceDesc,
            spaceUnreadMessagesAvailable = domain.spaceUnreadMessagesAvailable,
            selectedAvatarUiModel = selectedSpaceAvatarUiItem,
            avatarUiModel = avatarUiItems,
            mainAuthWay = UserAccountUiModel.AuthWayUIModel(
                    value = domain.mainAuthWay.value,
                    type = when (domain.mainAuthWay.type) {
                        // PHONE and EMAIL map one to one, and every other auth way type falls to
                        // UNKNOWN.
                        UserAccountDataModel.AuthWay.Type.PHONE -> UserAccountUiModel.AuthWayUIModel.Type.PHONE
                        UserAccountDataModel.AuthWay.Type.EMAIL -> UserAccountUiModel.AuthWayUIModel.Type.EMAIL
                        else -> UserAccountUiModel.AuthWayUIModel.Type.UNKNOWN
                    })
        )
    }

    private fun getStub(name: String?): String {
        // Takes the first character of the name, so "Design" gives "D", while a null or empty name
        // gives an empty string.
        return "${name?.firstOrNull() ?: ""}"
    }

    fun buildSpaceAddItem(): UserAccountUiModel {
        val addItemAvatar = AvatarDataModel(
            userId = -1,
            colorRandomSeed = -1,
            type = Group.Type.SPACE_ADD,
            image = null,
            name = "",
            stub = "",
            isOnline = false,
            lastSeenTimestamp = -1L
        )
        return UserAccountUiModel.newInstanceAdd().apply {
            // Overwrites the avatar of the new add instance with one built from the SPACE_ADD data
            // above.
            avatarUiModel = AvatarUiModelCreator.create(addItemAvatar, { _ -> false })

        }
    }
}
