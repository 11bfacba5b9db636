/*
 * Carries an incoming group-call notification: call id, group summary, initiator and connected
 * user.
 */
package com.selvevik.featurevoip.data.group.model

data class VoIPGroupCallNotificationDataModel(
    val callId: Long,
    val group: VoIPGroupInformationDataModel,
    val initiatorUser: VoIPGroupUserDataModel,
    val connectedUser: VoIPGroupUserDataModel
)
