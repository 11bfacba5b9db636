/*
 * RxJava mapping function that marks which account in each emitted list is the current one,
 * setting selected in place and returning the same list cast to MutableList.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.functions.Function

internal class SelectedAccountMapper(private val currentAccount: UserAccount?) :
    Function<List<UserAccount>, MutableList<UserAccount>> {

    override fun apply(it: List<UserAccount>): MutableList<UserAccount> {
        it.forEach { it.selected = currentAccount != null && it.id == currentAccount.id }

        @Suppress("UNCHECKED_CAST")
        return it as MutableList<UserAccount>
    }
}
