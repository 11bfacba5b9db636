/*
 * Gives the link-invite feature its data models: the stored account data, the current invite link,
 * and a newly issued link.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import io.reactivex.Single

interface Repository {
    fun inviteLink(): Single<InviteLinkData>
    fun updateInviteLink(): Single<UpdateInviteLinkData>
    fun getCurrentUserAccountData(): Single<UserAccountData>
}
