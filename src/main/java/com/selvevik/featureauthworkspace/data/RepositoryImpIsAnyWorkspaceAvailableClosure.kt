/*
 * Reports whether the stored account list has at least one entry; an empty list gives false.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.functions.Function

internal object RepositoryImpIsAnyWorkspaceAvailableClosure : Function<List<UserAccount>, Boolean> {
    override fun apply(it: List<UserAccount>): Boolean {
        return it.isNotEmpty()
    }

}
