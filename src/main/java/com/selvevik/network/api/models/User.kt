package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *Chat User Model
 *
 * @param deleted deleted
 * @param id User identifier
 * @param inactive inactive user 
 * @param bot Is user a bot.  default null
 * @param description User description 
 * @param email User email 
 * @param firstName User first name 
 * @param jobTitle User job title (position) 
 * @param lastName User last name 
 * @param phone User phone 
 * @param photo User profile photo 
 * @param userSystemGroupId ID for the group that contains any system related messages to this user 
 * @param username user username 
 */
@JsonClass(generateAdapter = true)
data class User (

    /* deleted */
    @Json(name = "deleted")
    var deleted: kotlin.Boolean,

    /* User identifier */
    @Json(name = "id")
    var id: kotlin.Long,

    /* inactive user  */
    @Json(name = "inactive")
    var inactive: kotlin.Boolean,

    /* Is user a bot.  default null */
    @Json(name = "bot")
    var bot: kotlin.Boolean? = null,

    /* User description  */
    @Json(name = "description")
    var description: kotlin.String? = null,

    /* User email  */
    @Json(name = "email")
    var email: kotlin.String? = null,

    /* User first name  */
    @Json(name = "firstName")
    var firstName: kotlin.String? = null,

    /* User job title (position)  */
    @Json(name = "jobTitle")
    var jobTitle: kotlin.String? = null,

    /* User last name  */
    @Json(name = "lastName")
    var lastName: kotlin.String? = null,

    /* User phone  */
    @Json(name = "phone")
    var phone: kotlin.Long? = null,

    /* User profile photo  */
    @Json(name = "photo")
    var photo: kotlin.String? = null,

    /* ID for the group that contains any system related messages to this user  */
    @Json(name = "userSystemGroupId")
    var userSystemGroupId: kotlin.Long? = null,

    /* user username  */
    @Json(name = "username")
    var username: kotlin.String? = null,

    @Json(name = "workspaceRole")
    var workspaceRole: WorkspaceRoleEnum? = null

) {

    /**
    * Values: OWNER,ADMIN,USER
    */
    @JsonClass(generateAdapter = false)
    enum class WorkspaceRoleEnum(val value: kotlin.String) {
        @Json(name = "OWNER") OWNER("OWNER"),
        /**
         * This enum is a separate type from UpdateWorkspaceRoleRequest.WorkspaceRoleEnum despite
         * equal constants. Passing a role between them needs a mapping by name or value, so adding
         * a role means editing both enums.
         */
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        /**
         * The semicolon ends the constant list and must stay after the last constant.
         */
        @Json(name = "USER") USER("USER");
    }
}
