/*
 * Overwrites an account's space name, description and photo with the given values in one update.
 */
package com.selvevik.db.keystore

internal class AccountsStoreUpdateWorkspaceInfoClosure(private val title: String?,
                                                       private val description: String?,
                                                       private val image: String?) : (UserAccount) -> Unit {
    /**
     * Null arguments clear these fields rather than keeping the old values.
     */
    override fun invoke(user: UserAccount) {
        user.spaceName = title
        user.spaceDesc = description
        user.spacePhoto = image
    }
}
