/*
 * Moshi model of a chat group: the first six fields are required and non-null, so a missing key
 * fails parsing, while every later field is nullable and defaults to null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "adminCount")
    var adminCount: Long,
    @Json(name = "blockedCount")
    var blockedCount: Long,
    @Json(name = "createdBy")
    var createdBy: Long,
    @Json(name = "id")
    var id: Long,
    @Json(name = "participantCount")
    var participantCount: Long,
    @Json(name = "type")
    var type: String,
    @Json(name = "archived")
    var archived: Boolean? = null,
    @Json(name = "creationDate")
    var creationDate: Long? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "inviteCode")
    var inviteCode: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "peer1Id")
    var peer1Id: Long? = null,
    @Json(name = "peer2Id")
    var peer2Id: Long? = null,
    @Json(name = "visible")
    var visible: Boolean? = null,
    @Json(name = "pinnedMessages")
    var pinnedMessages: List<PinnedMessage>? = null
) {

    /**
     * Known group type strings; because type is a plain String, comparing it with a constant goes
     * through value.
     */
    enum class TypeEnum(val value: String) {
        @Json(name = "P2P") P2P("P2P"),
        @Json(name = "GROUP") GROUP("GROUP"),
        @Json(name = "CHANNEL") CHANNEL("CHANNEL"),
        @Json(name = "RANDOM") RANDOM("RANDOM"),
        @Json(name = "GENERAL") GENERAL("GENERAL"),
        @Json(name = "MY") MY("MY"),
        @Json(name = "SYSTEM") SYSTEM("SYSTEM");
    }

}
