/*
 * Carries a group's id, nullable name and avatar image for display.
 */
package com.selvevik.featurevoip.presentation.model.group

import com.selvevik.shareui.image.displayer.Image

data class VoIPGroupInformationUIModel(
    val id: Long,
    val name: String?,
    val avatar: Image
)
