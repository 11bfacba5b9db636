/*
 * Holds one session's city, country, device info, IP and id; only sessionId is required.
 */
package com.selvevik.featureSettingsSessions.data.model

data class SessionItemDataModel(
    var city: String? = null,
    var country: String? = null,
    var info: String? = null,
    var ip: String? = null,
    var sessionId: Long,
)
