/*
 * Writes the invite link into an account, replacing null with an empty string.
 */
package com.selvevik.db.keystore

internal class AccountsStoreUpdateInviteLinkAccountClosure(private val inviteLink: String?) : (UserAccount) -> Unit {
    override fun invoke(account: UserAccount) {
        account.workspaceInviteLink = inviteLink ?: ""
    }
}
