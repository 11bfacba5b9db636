/*
 * Pairs a group call id with its group information and one connected user.
 */
package com.selvevik.featurechatinfo.presentation.model

data class VoIPGroupActiveCallUIModel (
    val callId: Long,
    val group: VoIPGroupInformationActiveCallUIModel,
    val connectedUser: VoIPGroupActiveCallConnectedUserUIModel
)
