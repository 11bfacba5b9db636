/*
 * Turns a stored User into profile screen state, copying fields directly and formatting the phone
 * only when one exists.
 */
package com.selvevik.featureProfile.presentation.mapper

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.db.entity.user.User
import com.selvevik.featureProfile.presentation.VmState
import com.selvevik.shareui.formatPhoneNumber
import com.selvevik.shareui.image.displayer.delegates.UserImage

import toothpick.InjectConstructor

@InjectConstructor
class ProfileMapper : EntityConvertor<User, VmState> {

    override fun convert(data: User): VmState =
        data.let {
            // The avatar stub joins the first letters of the first and last names. For example,
            // first name "Alex" with no last name gives "A", and an empty first name with last
            // name "Ray" gives "R". The user id seeds the placeholder colour.
            VmState(
                image = UserImage(
                    colorRandomSeed = it.id,
                    url = it.photo,
                    stub = "${it.firstName.firstOrNull() ?: ""}${it.lastName?.firstOrNull() ?: ""}"
                ),
                title = it.uiName,
                email = it.email,
                isDeactivated = it.isDeactivated,
                subtitle = it.jobTitle,
                phone = it.phone?.formatPhoneNumber()
            )
        }

}
