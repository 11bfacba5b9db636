/*
 * Display data for one call participant, whose names and avatar may be null.
 */
package com.selvevik.featurechatinfo.presentation.model

data class VoIPUserActiveCallUiModel(
    val id: Long,
    val firstName: String?,
    val secondName: String?,
    val avatar: String?
)
