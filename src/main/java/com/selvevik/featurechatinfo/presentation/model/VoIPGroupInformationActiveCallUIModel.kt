/*
 * Display data for a group's active call: id, optional name and avatar image.
 */
package com.selvevik.featurechatinfo.presentation.model

import com.selvevik.shareui.image.displayer.Image

data class VoIPGroupInformationActiveCallUIModel(
    val id: Long,
    val name: String?,
    val avatar: Image
)
