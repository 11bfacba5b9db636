/*
 * Passes both operations straight to AccountsStore.
 */
package com.selvevik.feature.auth.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

class DataBaseSourceImpl(
    private val accStore: AccountsStore
): DataBaseSource {

    override fun addNewAccount(userAccount: UserAccount) {
        accStore.addNewAccount(userAccount)
        // After adding, this reads whatever account the store reports as current and, if there is
        // one, sets it current again by its own id.
        accStore.getCurrentUserAccount()?.let {
            accStore.setCurrentUserAccount(it.id)
        }
    }

    override fun updateCurrentAccount(firstName: String, lastName: String) {
        accStore.updateCurrentAccount(firstName, lastName)
    }
}
