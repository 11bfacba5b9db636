/*
 * Models what an avatar shows: an optional image, an optional display name and an online flag, as
 * a closed set of variants. System, saved-message and space-add variants supply a preset string
 * resource as the name and false for online, so callers pass only the image. The user and group
 * variants offer factories for placeholders with an empty name. Each variant is a data class, so
 * its equality and hash come from its own constructor properties rather than from the base
 * overrides.
 */
package com.selvevik.shareui.views.avatarview

import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.delegates.UserImage

sealed class AvatarUiModel(open val image: Image?, open val name: StringResources?, open val isOnline: Boolean) {

    // Equality of the base model ignores the name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps two different variants unequal even when their image and
        // online flag match.
        if (javaClass != other?.javaClass) return false
        other as AvatarUiModel
        if (image != other.image) return false
        return isOnline == other.isOnline
    }

    override fun hashCode(): Int {
        // With a null image and isOnline true this gives 0 * 31 + true.hashCode(), so the online
        // flag alone sets the value.
        return (image?.hashCode() ?: 0) * 31 + isOnline.hashCode()
    }

    override fun toString(): String {
        return "AvatarUiModel(image=$image, isOnline=$isOnline)"
    }

    data class UserAvatarUiModel(override val image: Image?, override val name: StringResources?, override val isOnline: Boolean) :
        AvatarUiModel(image, name, isOnline) {

        companion object {
            /**
             * Builds a placeholder from a seed passed as the first UserImage argument, while
             * emptyByColor passes a color attribute as the third argument instead.
             */
            fun emptyById(colorRandomSeed: Long) = UserAvatarUiModel(
                image = UserImage(colorRandomSeed, null, ""),
                name = StringResources.empty(),
                isOnline = false
            )

            fun emptyByColor(userNameColorAttr: Int) = UserAvatarUiModel(
                image = UserImage(null, "", userNameColorAttr),
                name = StringResources.empty(),
                isOnline = false
            )
        }
    }

    data class SystemAvatarModel(override val image: Image) : AvatarUiModel(
        image = image,
        name = StringResources.create(R.string.mobile_search_system_channel),
        isOnline = false
    )

    data class SavedMessageAvatarModel(override val image: Image) : AvatarUiModel(
        image = image,
        name = StringResources.create(R.string.mobile_search_favorites),
        isOnline = false
    )

    data class SpaceAvatarModel(override val image: Image, override val name: StringResources) : AvatarUiModel(
        image = image,
        name = name,
        isOnline = false
    )

    data class SpaceAddAvatarModel(override val image: Image) : AvatarUiModel(
        image = image,
        name = StringResources.create(R.string.mobile_workspace_add),
        isOnline = false
    )

    data class ContactAvatarUiModel(override val image: Image, override val name: StringResources?, override val isOnline: Boolean) :
        AvatarUiModel(image, name, isOnline)

    data class GroupAvatarModel(override val image: Image, override val name: StringResources) : AvatarUiModel(image, name, false) {
        companion object {
            fun emptyById(colorRandomSeed: Long) = GroupAvatarModel(
                image = UserImage(colorRandomSeed, null, ""),
                name = StringResources.empty()
            )

            fun emptyByColor(userNameColorAttr: Int) = GroupAvatarModel(
                image = UserImage(null, "", userNameColorAttr),
                name = StringResources.empty()
            )
        }
    }
}
