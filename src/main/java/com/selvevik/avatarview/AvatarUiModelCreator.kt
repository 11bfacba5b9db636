/*
 * Maps an AvatarDataModel to the AvatarUiModel subtype that matches its Group.Type, and picks the
 * image delegate for each type. The person types, P2P and CONTACT_CUSTOM, carry an online flag
 * that passes through the getOnline callback. Group-like and space types carry only an image and a
 * name. SYSTEM and SPACE_ADD use fixed images and take no data from the model.
 */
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

    /**
     * Placeholder for when no data is loaded: a user avatar with no image, no name and offline.
     */
    fun emptyAvatar() = AvatarUiModel.UserAvatarUiModel(
        image = null,
        name = null,
        isOnline = false,
    )

    /**
     * The when is used as the returned expression with no else branch, so it must cover every
     * Group.Type, and a new type will not compile until it is mapped here. getOnline lets a caller
     * override the stored online flag; the default returns the flag unchanged, for example true
     * stays true.
     */
    fun create(
        data: AvatarDataModel,
        getOnline: (Boolean) -> Boolean = { it }
    ): AvatarUiModel {
        with(data) {
            return when (type) {

                Group.Type.P2P -> {
                    AvatarUiModel.UserAvatarUiModel(
                        image = UserImage(colorRandomSeed, image, stub),
                        name = name.create(),
                        isOnline = getOnline(isOnline),
                    )
                }

                Group.Type.GROUP, Group.Type.GENERAL, Group.Type.RANDOM, Group.Type.MY, Group.Type.CHANNEL -> {
                    AvatarUiModel.GroupAvatarModel(
                        image = GroupImage(colorRandomSeed, image, stub),
                        name = name.create(),
                    )
                }

                Group.Type.SYSTEM -> {
                    AvatarUiModel.SystemAvatarModel(
                        image = SystemImage(),
                    )
                }

                // Contacts share the user image delegate with P2P but produce a
                // ContactAvatarUiModel instead of a UserAvatarUiModel.
                Group.Type.CONTACT_CUSTOM -> {
                    AvatarUiModel.ContactAvatarUiModel(
                        image = UserImage(colorRandomSeed, image, stub),
                        name = name.create(),
                        isOnline = getOnline(isOnline),
                    )
                }

                // The three space types differ only in the last SpaceImage argument: 16 here, 12
                // for SELECTED_SPACE and 10 for CURRENT_SPACE.
                Group.Type.SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        image = SpaceImage(colorRandomSeed, image, stub, 16),
                        name = name.create(),
                    )
                }

                Group.Type.SELECTED_SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        image = SpaceImage(colorRandomSeed, image, stub, 12),
                        name = name.create(),
                    )
                }

                Group.Type.CURRENT_SPACE -> {
                    AvatarUiModel.SpaceAvatarModel(
                        image = SpaceImage(colorRandomSeed, image, stub, 10),
                        name = name.create(),
                    )
                }

                // Like SYSTEM, this branch ignores every field of the data model.
                Group.Type.SPACE_ADD -> {
                    AvatarUiModel.SpaceAddAvatarModel(
                        image = SpaceAddImage(),
                    )
                }
            }
        }
    }
}
