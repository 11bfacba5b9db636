/*
 * Declares conversions from the stored socket connection entity to the data-layer model, and from
 * a server start-call config plus a call id to that entity.
 */
package com.selvevik.featurevoip.data.general.mapper.server

import com.selvevik.db.entity.voip.VoIPSocketConnection
import com.selvevik.featurevoip.data.general.model.VoIPSocketConnectionDataModel
import com.selvevik.network.api.models.VoIPStartCallConfig

interface VoIPSocketConnectionMapper {

    fun toVoIPSocketConnectionDataModel(socketConnection: VoIPSocketConnection): VoIPSocketConnectionDataModel

    fun toVoIPSocketConnection(callId: Long, callConfig: VoIPStartCallConfig): VoIPSocketConnection
}
