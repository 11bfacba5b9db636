/*
 * Holds the avatar model to show, plus flags for showing the avatar and the name.
 */
package com.selvevik.avatarview.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class AvatarState(
    val model: AvatarUiModel,
    val showAvatar: Boolean,
    val showName: Boolean
) : BaseState()
