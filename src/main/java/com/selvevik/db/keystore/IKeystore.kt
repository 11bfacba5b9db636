/*
 * Contract for storing accounts and which one is selected.
 */
package com.selvevik.db.keystore

interface IKeystore {
    var accounts: List<UserAccount>
    var selectedAccount: Long?
    val currentUserAccount: UserAccount?
}
