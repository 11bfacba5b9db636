/*
 * Turns a user data model into the selectable list item used when creating a group. The avatar
 * image is seeded for color by the user id, and the online indicator is always off.
 */
package com.selvevik.featureGroupCreate.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.featureGroupCreate.presentation.model.UserUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class UserUIMapper: EntityToUiMapper<UserModel, UserUiModel> {
    /**
     * A null first name becomes an empty short name, and the extra vararg arguments are never
     * read.
     */
    override fun toUi(domain: UserModel, vararg any: Any?): UserUiModel {
        return UserUiModel(
            userId = domain.userId,
            name = domain.name,
            shortName = domain.firstName ?: "",
            avatarModel = AvatarUiModel.UserAvatarUiModel(
                    image = UserImage(
                        colorRandomSeed = domain.userId,
                        url = domain.photo,
                        stub = domain.stub
                    ),
                name = StringResources.create(domain.name),
                isOnline = false
            ),
            selected = domain.selected
        )
    }
}
