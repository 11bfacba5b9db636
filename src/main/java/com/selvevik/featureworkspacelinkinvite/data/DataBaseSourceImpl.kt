/*
 * Adapts AccountsStore to DataBaseSource. Writes go straight through to the store.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import io.reactivex.Single

class DataBaseSourceImpl(
    private val accStore: AccountsStore
) : DataBaseSource {

    override fun updateWorkspaceInviteLink(inviteLink: String) {
        accStore.updateInviteLinkAccount(inviteLink)
    }

    /**
     * Single.just reads the account as soon as this method is called, not when the Single is
     * subscribed, so a later subscription gets that earlier snapshot.
     */
    override fun getCurrentUserAccountEmailAndLink(): Single<UserAccount> =
        Single.just(accStore.getCurrentUserAccount())

}
