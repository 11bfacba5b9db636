/*
 * Holds one account's profile, role, server path, token and workspace details, with Moshi JSON
 * names on each constructor property. The type and UI-selection state sit in the class body,
 * outside the data-class constructor.
 */
package com.selvevik.db.keystore

import com.squareup.moshi.Json

/**
 * Only constructor properties count in equals, hashCode, copy and toString, so selected and
 * isAdmin never affect them.
 */
data class UserAccount(
        @Json(name = "id") var id: Long,
        @Json(name = "phone") var phone: Long?,
        @Json(name = "email") var email: String = "",
        @Json(name = "firstName") var firstName: String? = null,
        @Json(name = "lastName") var lastName: String? = null,
        @Json(name = "username") var username: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "jobTitle") var jobTitle: String? = null,
        @Json(name = "photo") var photo: String? = null,
        @Json(name = "role") var role: Role,
        @Json(name = "serverPath") var serverPath: String,
        @Json(name = "token") var token: String,
        @Json(name = "inactive") var inactive: Boolean? = null,
        @Json(name = "lastEventStart") var lastEventStart: Long? = null,
        @Json(name = "isNeedToUploadPhoto") var isNeedToUploadPhoto: Boolean = false,
        @Json(name = "spaceId") var spaceId: Long,
        @Json(name = "workspaceInviteLink") var workspaceInviteLink: String = "",
        @Json(name = "spaceName") var spaceName: String? = null,
        @Json(name = "spacePhoto") var spacePhoto: String? = null,
        @Json(name = "spaceDesc") var spaceDesc: String? = null,
        @Json(name = "spaceNotificationTokenSynced") var spaceNotificationTokenSynced: Boolean = false,
        @Json(name = "spaceUnreadMessagesAvailable") var spaceUnreadMessagesAvailable: Boolean = false,
        @Json(name = "maxVoiceCallParticipants") var maxVoiceCallParticipants: Int? = null,
        @Json(name = "mainAuthWay") var mainAuthWay: String = "",
        @Json(name = "authWayType") var authWayType: AuthWayType = AuthWayType.UNKNOWN,
) {
    // Starts false on each new instance, and is marked transient so serializers that honour that
    // flag skip it.
    @Transient
    var selected = false

    // Set once when the object is built, so assigning role later leaves isAdmin unchanged.
    val isAdmin = role == Role.ADMIN || role == Role.OWNER

    enum class Role {
        OWNER,
        ADMIN,
        USER
    }

    // Pairs a login value with the kind of login it is.
    data class AuthWay(
            val value: String,
            val type: AuthWayType,
    )

    // UNKNOWN is the default for authWayType.
    enum class AuthWayType {
        PHONE,
        EMAIL,
        UNKNOWN,
    }
}
