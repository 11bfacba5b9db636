/*
 * Holds one account: its user profile, server path and token, role, the space it belongs to, and
 * how it signs in.
 */
package com.selvevik.featureDataAccounts.data.model

/**
 * Generated equals and hashCode cover every constructor property, selected included, so toggling
 * selected makes an otherwise identical copy unequal.
 */
data class UserAccountDataModel(
    var id: Long,
    var phone: Long?,
    var email: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    val description: String? = null,
    val jobTitle: String? = null,
    var photo: String? = null,
    var role: Role,
    var serverPath: String,
    var token: String,
    var inactive: Boolean? = null,
    var selected: Boolean = false,

    var spaceId: Long,
    var spaceInviteLink: String,
    var spaceName: String? = null,
    var spacePhoto: String? = null,
    var spaceDesc: String? = null,
    val spaceUnreadMessagesAvailable: Boolean,
    var mainAuthWay: AuthWay
) {
    enum class Role {
        OWNER, ADMIN, USER
    }

    /**
     * Pairs a sign-in value with the kind of value it is.
     */
    data class AuthWay(
        val value: String,
        val type: Type
    ) {
        enum class Type {
            PHONE, EMAIL, UNKNOWN
        }
    }
}
