/*
 * Builds the Toothpick module array for the avatar feature: avatar bindings plus the users data
 * module.
 */
package com.selvevik.avatarview

import com.selvevik.featureDataUsers.UsersDataModule
import toothpick.config.Module

const val AVATAR_VIEW_MODEL_SCOPE = "AVATAR_VIEW_MODEL_SCOPE"

fun avatarFeature(disabledOnline: Boolean = false): Array<Module> {

    return arrayOf(
        AvatarModule(disabledOnline),
        UsersDataModule(),
    )
}
