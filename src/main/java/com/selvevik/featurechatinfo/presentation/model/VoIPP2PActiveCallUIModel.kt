/*
 * Pairs the initiator and opponent of a one-to-one active call for display.
 */
package com.selvevik.featurechatinfo.presentation.model

data class VoIPP2PActiveCallUIModel(
    val initiator: VoIPUserActiveCallUiModel,
    val opponent: VoIPUserActiveCallUiModel
)
