/*
 * Immutable row state holding the mapped account plus two flags that choose whether the avatar and
 * the name show.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters

import com.selvevik.core.base.BaseState
import com.selvevik.featureSpaceSelector.presentation.model.UserAccountUiModel

data class SpaceAvatarState(
    val model: UserAccountUiModel,
    val showAvatar: Boolean,
    val showName: Boolean) : BaseState()
