/*
 * Names a single peer by its Long id, which Moshi serializes under the key peerId.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateP2PGroupRequest(
    @Json(name = "peerId")
    var peerId: Long,
)
