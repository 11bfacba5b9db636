/*
 * Builds the connection address for a p2p call from its call data model. It picks the sender id by
 * call direction and copies the chat and call ids, socket IP, raw port, channel and key. It also
 * turns the protocol and address-type strings into enum values.
 */
package com.selvevik.featurevoip.data.p2p.mapper.address

import com.selvevik.featurevoip.data.general.model.VoIPAddressDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPServerAddressTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPServerProtocolTypeDataModel
import java.util.Locale
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class VoIPAddressMapperImpl : VoIPAddressMapper {

    override fun toVoIPAddressDataModel(
      voIPP2PCallDataModel: VoIPP2PCallDataModel
    ): VoIPAddressDataModel {

        // An incoming call takes the opponent's id and an outgoing call the initiator's id, and
        // the result becomes a string: an opponent id of 42 gives "42".
        val senderId = when (voIPP2PCallDataModel.callType) {
            VoIPP2PCallTypeDataModel.INCOMING -> voIPP2PCallDataModel.opponent.id
            VoIPP2PCallTypeDataModel.OUTGOING -> voIPP2PCallDataModel.initiator.id
        }.toString()

        // These are debug logs only, so the direction and the chosen sender can be checked when an
        // address looks wrong.
        Timber.d("voip:[P2P] <ADDRESS MAPPER> call type -> ${voIPP2PCallDataModel.callType}")
        Timber.d("voip:[P2P] <ADDRESS MAPPER> sender id -> $senderId")

        val chatId = voIPP2PCallDataModel.chatId
        val callId = voIPP2PCallDataModel.callId
        val ipAddress = voIPP2PCallDataModel.socketConnection.ipAddress
        val rawSocketPort = voIPP2PCallDataModel.socketConnection.rawSocketPort
        // valueOf throws IllegalArgumentException when the upper-cased string matches no enum
        // constant, so unknown or empty protocol values fail the whole mapping.
        // Locale.ROOT keeps upper-casing independent of the device language.
        val transportProtocol = VoIPServerProtocolTypeDataModel.valueOf(voIPP2PCallDataModel.socketConnection.transportProtocol.toUpperCase(Locale.ROOT))
        val addressType = VoIPServerAddressTypeDataModel.valueOf(voIPP2PCallDataModel.socketConnection.addressType.toUpperCase(Locale.ROOT))
        val channelId = voIPP2PCallDataModel.socketConnection.channelId
        val key = voIPP2PCallDataModel.key

        // The raw socket port fills port, and the IP string fills address.
        return VoIPAddressDataModel(
          voIPChatId = chatId,
          voIPCallId = callId,
          address = ipAddress,
          port = rawSocketPort,
          protocolType = transportProtocol,
          addressType = addressType,
          channelId = channelId,
          senderId = senderId,
          key = key
        )
    }
}
