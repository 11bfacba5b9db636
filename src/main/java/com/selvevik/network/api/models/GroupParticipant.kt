/*
 * Describes one participant for Moshi: firstName, role and userId lack defaults, so the generated
 * adapter rejects JSON missing any of them, while the other five fields default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupParticipant (

    @Json(name = "firstName")
    var firstName: kotlin.String,

    @Json(name = "role")
    var role: GroupParticipant.RoleEnum,

    @Json(name = "userId")
    var userId: kotlin.Long,

    @Json(name = "bot")
    var bot: kotlin.Boolean? = null,

    @Json(name = "description")
    var description: kotlin.String? = null,

    @Json(name = "lastName")
    var lastName: kotlin.String? = null,

    @Json(name = "photo")
    var photo: kotlin.String? = null,

    @Json(name = "username")
    var username: kotlin.String? = null

) {

    /**
     * Values: OWNER,ADMIN,USER,BOT
     */

    @JsonClass(generateAdapter = false)
    enum class RoleEnum(val value: kotlin.String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "USER") USER("USER"),
        @Json(name = "BOT") BOT("BOT");
    }

}
