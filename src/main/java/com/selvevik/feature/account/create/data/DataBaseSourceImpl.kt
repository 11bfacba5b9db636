/*
 * Forwards each name and photo update straight to AccountsStore with no checks or conversion, so
 * empty strings pass through unchanged.
 */
package com.selvevik.feature.account.create.data

import com.selvevik.db.keystore.AccountsStore

class DataBaseSourceImpl(private val accStore: AccountsStore) : DataBaseSource {

    override fun updateCurrentAccount(firstName: String, lastName: String) {
        accStore.updateCurrentAccount(firstName, lastName)
    }

    override fun updateCurrentAccountPhoto(imageUrl: String) {
        accStore.updateCurrentAccountPhoto(imageUrl)
    }
}
