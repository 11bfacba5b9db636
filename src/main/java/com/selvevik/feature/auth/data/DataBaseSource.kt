/*
 * Declares the storage operations sign-in needs: saving a new account and renaming the current
 * one.
 */
package com.selvevik.feature.auth.data

import com.selvevik.db.keystore.UserAccount

interface DataBaseSource {
  fun addNewAccount(userAccount: UserAccount)
  fun updateCurrentAccount(firstName: String, lastName: String)
}
