/*
 * Mutable record of a user's profile, token, server path and space details.
 */
package com.selvevik.feature.auth.data.model

/**
 * Only id, phone, email, serverPath, token and spaceId lack defaults, so every construction must
 * supply them.
 */
data class UserData(
    var id: Long,
    var phone: Long,
    var email: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var photo: String? = null,
    var serverPath: String,
    var token: String,
    var inactive: Boolean? = null,
    var spaceId: Long,
    var spaceName: String? = null,
    var spacePhoto: String? = null,
    var spaceDesc: String? = null
)
