/*
 * Decodes one group search hit with a generated adapter. The id, invite code, name and type are
 * required and non-null, while image may be absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSearchView(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "groupInviteCode")
    var groupInviteCode: String,
    @Json(name = "groupName")
    var groupName: String,
    @Json(name = "groupType")
    var groupType: GroupTypeEnum,
    @Json(name = "image")
    var image: String?=null
){

    /**
     * This enum is separate from GroupResponse.TypeEnum despite having the same seven names, so
     * converting between them has to go by name. An unknown string fails parsing.
     */
    @JsonClass(generateAdapter = false)
    enum class GroupTypeEnum(val value: String){

        @Json(name = "P2P")
        P2P("P2P"),

        @Json(name = "GROUP")
        GROUP("GROUP"),

        @Json(name = "CHANNEL")
        CHANNEL("CHANNEL"),

        @Json(name = "RANDOM")
        RANDOM("RANDOM"),

        @Json(name = "GENERAL")
        GENERAL("GENERAL"),

        @Json(name = "MY")
        MY("MY"),

        @Json(name = "SYSTEM")
        SYSTEM("SYSTEM");

    }
}
