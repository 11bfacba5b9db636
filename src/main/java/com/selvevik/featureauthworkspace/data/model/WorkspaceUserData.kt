/*
 * Holds a user's profile, role and token together with their workspace's id, invite link and
 * optional name, photo and description, all as mutable properties.
 */
package com.selvevik.featureauthworkspace.data.model

/**
 * id, phone, email, role, token, spaceId and spaceInviteLink have no default and must always be
 * passed; phone may still be null.
 */
data class WorkspaceUserData(
    var id: Long,
    var phone: Long?,
    var email: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var role: Role,
    var photo: String? = null,
    var token: String,
    var spaceId: Long,
    var spaceInviteLink: String,
    var spaceName: String? = null,
    var spacePhoto: String? = null,
    var spaceDesc: String? = null
) {
    enum class Role {
        OWNER,
        ADMIN,
        USER
    }
}
