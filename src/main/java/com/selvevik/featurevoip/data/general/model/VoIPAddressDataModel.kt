/*
 * Holds one server endpoint for a VoIP call: chat and call ids, address, port, protocol and
 * address kinds, plus channel, sender and key strings.
 */
package com.selvevik.featurevoip.data.general.model

import com.selvevik.featurevoip.data.type.VoIPServerAddressTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPServerProtocolTypeDataModel

data class VoIPAddressDataModel(
    val voIPChatId: Long,
    val voIPCallId: Long,
    val address: String,
    val port: Int,
    val protocolType: VoIPServerProtocolTypeDataModel,
    val addressType: VoIPServerAddressTypeDataModel,
    val channelId: String,
    val senderId: String,
    val key: String,
)
