/*
 * Describes one group as decoded from JSON by Moshi, with each property read from the JSON key of
 * the same name. The counts, creator, id and type must be present and non-null. Every other
 * property falls back to null when its key is absent. The type string is decoded through the
 * nested enum, whose wire names match its constants.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws JsonDataException when any of the ten non-nullable properties is
 * missing or null. For example, a payload without participantCount is rejected rather than given
 * 0.
 */
@JsonClass(generateAdapter = true)
data class GroupResponse (
    @Json(name = "adminCount")
    var adminCount: Long,
    @Json(name = "blockedCount")
    var blockedCount: Long,
    @Json(name = "createdBy")
    var createdBy: Long,
    @Json(name = "groupFileCount")
    var groupFileCount: Long,
    @Json(name = "groupMediaCount")
    var groupMediaCount: Long,
    @Json(name = "groupUrlCount")
    var groupUrlCount: Long,
    @Json(name = "id")
    var id: Long,
    @Json(name = "imagesAndVideosCount")
    var imagesAndVideosCount: Long,
    @Json(name = "participantCount")
    var participantCount: Long,
    @Json(name = "type")
    var type: TypeEnum,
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
    @Json(name = "pinnedMessageId")
    var pinnedMessageId: Long? = null,
    @Json(name = "visible")
    var visible: Boolean? = null
) {

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String){

        @Json(name = "P2P")
        P2P("P2P"),

        @Json(name = "GROUP")
        GROUP("GROUP"),

        @Json(name = "CHANNEL")
        CHANNEL("CHANNEL"),

        @Json(name = "GENERAL")
        GENERAL("GENERAL"),

        @Json(name = "RANDOM")
        RANDOM("RANDOM"),

        @Json(name = "MY")
        MY("MY"),

        @Json(name = "SYSTEM")
        SYSTEM("SYSTEM");

    }
}
