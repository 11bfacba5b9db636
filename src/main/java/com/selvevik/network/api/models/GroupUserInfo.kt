/*
 * Models one group member for Moshi JSON; firstName and phone have no default and must be
 * supplied, while every other field defaults to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class GroupUserInfo (

    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "phone")
    var phone: Long,

    @Json(name = "bot")
    var bot: Boolean? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "groupRole")
    var groupRole: GroupUserInfo.GroupRoleEnum? = null,

    @Json(name = "id")
    var id: Long? = null,

    @Json(name = "inactive")
    var inactive: Boolean? = null,

    @Json(name = "lastName")
    var lastName: String? = null,

    @Json(name = "photo")
    var photo: String? = null,

    @Json(name = "username")
    var username: String? = null

) {

    /**
     * Values: OWNER,ADMIN,USER
     */
    enum class GroupRoleEnum(val value: String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "USER") USER("USER");
    }
}
