/*
 * Bundles what is held for one p2p call: its call and chat ids, a key string, the socket
 * connection details, the call direction and both participants.
 */
package com.selvevik.featurevoip.data.p2p.model

import com.selvevik.featurevoip.data.general.model.VoIPSocketConnectionDataModel

data class VoIPP2PCallDataModel(
    val callId: Long,
    val chatId: Long,
    val key: String,
    val socketConnection: VoIPSocketConnectionDataModel,
    val callType: VoIPP2PCallTypeDataModel,
    val initiator: VoIPP2PUserDataModel,
    val opponent: VoIPP2PUserDataModel
)
