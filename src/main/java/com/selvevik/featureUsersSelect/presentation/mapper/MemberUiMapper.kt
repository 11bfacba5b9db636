/*
 * Turns a MemberData into a MemberUiModel by copying the identity fields and selection state and
 * building a user avatar from the photo url and initials.
 */
package com.selvevik.featureUsersSelect.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureUsersSelect.data.model.MemberData
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel
import kotlin.text.firstOrNull

class MemberUiMapper : EntityToUiMapper<MemberData, MemberUiModel> {

    /**
     * The vararg any parameter is ignored, so the result depends only on domain.
     */
    override fun toUi(domain: MemberData, vararg any: Any?) =
        with(domain) {
            // The stub joins the first characters of the first and last names, so Anna Lee gives
            // AL, and an empty name part adds nothing. The avatar name is always empty and
            // isOnline is always false.
            MemberUiModel(
                userId = userId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                avatarUiModel = AvatarUiModel.UserAvatarUiModel(
                    image = UserImage(
                        colorRandomSeed = userId,
                        url = photo,
                        stub = "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"
                    ),
                    name = StringResources.empty(),
                    isOnline = false
                ),
                isSelected = isSelected
            )
        }
}
