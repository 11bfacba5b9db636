/*
 * Reads the current user account and stores the workspace invite link in local storage.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.db.keystore.UserAccount
import io.reactivex.Single

interface DataBaseSource {
    fun getCurrentUserAccountEmailAndLink(): Single<UserAccount>
    fun updateWorkspaceInviteLink(inviteLink: String)
}
