/*
 * Mutable auth-flow holder whose defaults of -1, empty strings and SMS allow construction without
 * arguments.
 */
package com.selvevik.feature.auth.data.model

data class CacheData(
    var phone: Long = -1,
    var phoneCodeHash: String = "",
    var countryCode: String = "",
    var regionCode: String = "",
    var sendMethod: SendCodeMethodData = SendCodeMethodData.SMS
)
