/*
 * Delegates both local workspace operations to an AccountsStore.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

class DataBaseSourceImpl(private val accountsStore: AccountsStore):DataBaseSource {

    /**
     * Throws a NullPointerException when the store has no current account, so one must be set
     * first.
     */
    override fun getWorkspaceInfo(): UserAccount = accountsStore.getCurrentUserAccount()!!

    override fun updateCurrentWorkspace(title: String, description: String, image: String) =
        accountsStore.updateWorkspaceInfo(title, description, image)

}
