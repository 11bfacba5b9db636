/*
 * Holds a user's id, names and optional avatar.
 */
package com.ralteno.featuremessagespin.data.model

data class UserDataModel(
    val id: Long,
    val firstName: String,
    val lastName: String?,
    val avatar: String?,
) {
    val fullName: String
        get() = buildString {
            append(this@UserDataModel.firstName)
            // A null lastName gives just "Ann"; "Ann" with "Lee" gives "Ann Lee".
            lastName?.let {
                append(" $it")
            }
        }
}
