/*
 * Moshi JSON request body carrying one required call id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallConfigRequest(

    @Json(name = "callId")
    var callId: Long

)
