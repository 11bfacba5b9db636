/*
 * Holds one group found by full-text search, as Moshi reads it from JSON: id, name and
 * participantCount must be present, while the other fields stay null when missing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullTextSearchGroupInfo (

    @Json(name = "foundAt")
    var foundAt: kotlin.Long? = null,

    @Json(name = "id")
    var id: kotlin.Long,

    @Json(name = "image")
    var image: kotlin.String? = null,

    @Json(name = "inviteCode")
    var inviteCode: kotlin.String? = null,

    @Json(name = "name")
    var name: kotlin.String,

    @Json(name = "participantCount")
    var participantCount: kotlin.Long,

    @Json(name = "type")
    var type: TypeEnum? = null
    ) {
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String) {
        @Json(name = "P2P") P2P("P2P"),
        @Json(name = "GROUP") GROUP("GROUP"),
        @Json(name = "CHANNEL") CHANNEL("CHANNEL"),
        @Json(name = "MY") MY("MY"),
        @Json(name = "SYSTEM") SYSTEM("SYSTEM")
    }

}
