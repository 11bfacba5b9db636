/*
 * Carries a call id and its two participants, without connection details.
 */
package com.selvevik.featurevoip.data.p2p.model

data class VoIPP2PCallNotificationDataModel(
    val callId: Long,
    val initiator: VoIPP2PUserDataModel,
    val opponent: VoIPP2PUserDataModel
)
