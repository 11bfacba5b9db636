/*
 * Copies socket connection details field by field between the database entity, the data-layer
 * model and the server's start-call config, with no validation or defaults. Entities built by
 * toVoIPSocketConnection can later be read back into the model by toVoIPSocketConnectionDataModel.
 */
package com.selvevik.featurevoip.data.general.mapper.server

import com.selvevik.db.entity.voip.VoIPSocketConnection
import com.selvevik.featurevoip.data.general.model.VoIPSocketConnectionDataModel
import com.selvevik.network.api.models.VoIPStartCallConfig

import toothpick.InjectConstructor

@InjectConstructor
class VoIPSocketConnectionMapperImpl : VoIPSocketConnectionMapper {

    override fun toVoIPSocketConnectionDataModel(socketConnection: VoIPSocketConnection): VoIPSocketConnectionDataModel =
        VoIPSocketConnectionDataModel(
            addressType = socketConnection.addressType,
            channelId = socketConnection.channelId,
            ipAddress = socketConnection.ipAddress,
            transportProtocol = socketConnection.transportProtocol,
            rawSocketPort = socketConnection.rawSocketPort
        )

    /**
     * Only the config's plain-socket settings are read, and host becomes ipAddress. The channel id
     * is the call id as decimal text, so call 42 gives channel "42".
     */
    override fun toVoIPSocketConnection(
        callId: Long,
        callConfig: VoIPStartCallConfig
    ): VoIPSocketConnection =
        VoIPSocketConnection(
            addressType = callConfig.plainSocketConnectionSettings.addressType,
            channelId = callId.toString(),
            ipAddress = callConfig.plainSocketConnectionSettings.host,
            transportProtocol = callConfig.plainSocketConnectionSettings.transportProtocol,
            rawSocketPort = callConfig.plainSocketConnectionSettings.port
        )
}
