/*
 * Mutable account record holding ids, contact details, a server path, a token and space fields.
 * Only username, photo, inactive and the space name, photo and description accept null, and they
 * default to null.
 */
package com.selvevik.feature.auth.data.model

data class UserAccountData(
    var id: Long,
    var phone: Long,
    var email: String,
    var firstName: String,
    var lastName: String,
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
