/*
 * Starts a session for an account, asynchronously yielding at most one AuthWay value.
 */
package com.selvevik.db.keystore.session

import com.selvevik.db.keystore.UserAccount
import io.reactivex.Maybe

interface ISessionInitializer {

    fun initNewSession(newAccount: UserAccount?,
                       secondaryTokens: List<String>? = null): Maybe<UserAccount.AuthWay>
}
