/*
 * Maps stored accounts to their tokens, one per account in the same order; duplicates stay, and an
 * empty list gives an empty list.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.functions.Function

internal object RepositoryImpGetAvailableAuthMethodsClosure : Function<List<UserAccount>, List<String>> {
    override fun apply(accounts: List<UserAccount>): List<String> {
        return accounts.map { userAccount -> userAccount.token }
    }
}
