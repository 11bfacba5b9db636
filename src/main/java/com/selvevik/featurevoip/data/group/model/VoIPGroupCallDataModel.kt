/*
 * Bundles a group call's ids, key, socket connection, both users and whether the call is started
 * or joined.
 */
package com.selvevik.featurevoip.data.group.model

import com.selvevik.featurevoip.data.general.model.VoIPSocketConnectionDataModel

data class VoIPGroupCallDataModel(
    val callId: Long,
    val chatId: Long,
    val key: String,
    val socketConnection: VoIPSocketConnectionDataModel,
    val initiatorUser: VoIPGroupUserDataModel,
    val connectionUser: VoIPGroupUserDataModel,
    val callType: VoIPGroupCallTypeDataModel
)
