/*
 * Identifies a user connected to a group call by id, name and avatar.
 */
package com.selvevik.featurechatinfo.presentation.model

import com.selvevik.shareui.image.displayer.Image

data class VoIPGroupActiveCallConnectedUserUIModel(
    val id: Long,
    val fullName: String,
    val avatar: Image
)
