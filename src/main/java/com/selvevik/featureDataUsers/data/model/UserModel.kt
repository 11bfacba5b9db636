/*
 * Holds a user's display data for lists, with a derived full name, derived initials and a mutable
 * selection flag.
 */
package com.selvevik.featureDataUsers.data.model

data class UserModel(
    val userId: Long,
    val firstName: String?,
    val lastName: String?,
    val nickName: String?,
    val photo: String?,
    val phone: Long?
) {
    var selected: Boolean = false

    val name: String
        get() = (firstName ?: "") + " " + (lastName ?: "")

    /**
     * With firstName "Ann" and lastName null this gives "A"; with both null it gives an empty
     * string.
     */
    val stub: String
        get() = (firstName?.firstOrNull()?.toString() ?: "") + (lastName?.firstOrNull()?.toString() ?: "")

    /**
     * Equality and hashCode use only userId, so two models of one user compare equal whatever
     * their names or selected flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserModel

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
