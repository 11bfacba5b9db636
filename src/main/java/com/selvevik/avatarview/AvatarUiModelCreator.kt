package com.selvevik.avatarview

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.db.entity.group.Group
import com.selvevik.shareui.create
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.delegates.GroupImage
import com.selvevik.shareui.image.displayer.delegates.SpaceAddImage
import com.selvevik.shareui.image.displayer.delegates.SpaceImage
import com.selvevik.shareui.image.displayer.delegates.SystemImage
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

object AvatarUiModelCreator {

    fun emptyAvatar() = AvatarUiModel.UserAvatarUiModel(
        avatarImage = null,
        title = null,
        isOnline = false,
    )

    /**
     * The when is exhaustive over Group.Type, so adding a new type fails compilation here until it
     * is mapped.
     */
    fun create(
        data: AvatarDataModel,
        getOnline: (Boolean) -> Boolean = { true }
    ): AvatarUiModel {
        with(data) {
            return when (type) {

                // Only person avatars, one-to-one chats and custom contacts, carry an online
                // indicator; group and space models have none.
                Group.Type.P2P -> {
                    AvatarUiModel.UserAvatarUiModel(
                        avatarImage = UserImage(colorRandomSeed, image, stub),
                        title = create(name),
                        isOnline = getOnline(isOnline),
                    )
                }

                Group.Type.GROUP, Group.Type.GENERAL, Group.Type.RANDOM, Group.Type.MY, Group.Type.CHANNEL -> {
                    AvatarUiModel.GroupAvatarModel(
                        avatarImage = GroupImage(colorRandomSeed, image, stub),
                        title = create(name),
                    )
                }

                // System and add-space avatars ignore the data fields and always render a fixed
                // image.
                Group.Type.SYSTEM -> {
                    AvatarUiModel.SystemAvatarModel(
                        avatarImage = SystemImage(),
                    )
                }

                Group.Type.CONTACT_CUSTOM -> {
                    AvatarUiModel.ContactAvatarUiModel(
                        avatarImage = UserImage(colorRandomSeed, image, stub),
                        title = create(name),
                        isOnline = getOnline(isOnline),
                    )
                }

                // The last argument differs per space state: 16 for a plain space, 12 when
                // selected and 10 for the current one.
                Group.Type.SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        avatarImage = SpaceImage(colorRandomSeed, image, stub, 16),
                        title = create(name),
                    )
                }

                Group.Type.SELECTED_SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        avatarImage = SpaceImage(colorRandomSeed, image, stub, 12),
                        title = create(name),
                    )
                }

                Group.Type.CURRENT_SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        avatarImage = SpaceImage(colorRandomSeed, image, stub, 10),
                        title = create(name),
                    )
                }

                Group.Type.SPACE_ADD -> {
                    AvatarUiModel.SpaceAddAvatarModel(
                        avatarImage = SpaceAddImage(),
                    )
                }
            }
        }
    }
}
