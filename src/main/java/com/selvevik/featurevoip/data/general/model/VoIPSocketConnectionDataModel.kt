/*
 * Describes one raw socket connection; address type and protocol stay plain strings, not enums.
 */
package com.selvevik.featurevoip.data.general.model

data class VoIPSocketConnectionDataModel(
        val addressType: String,
        val channelId: String,
        val ipAddress: String,
        val transportProtocol: String,
        val rawSocketPort: Int
    )
