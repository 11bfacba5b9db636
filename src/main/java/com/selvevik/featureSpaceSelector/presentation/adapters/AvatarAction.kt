/*
 * Single action type asking the avatar view model to load a space.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters

import com.selvevik.core.base.BaseAction

sealed class AvatarAction : BaseAction() {
    data class LoadActionBySpaceId(val spaceId: Long) : AvatarAction()
}
