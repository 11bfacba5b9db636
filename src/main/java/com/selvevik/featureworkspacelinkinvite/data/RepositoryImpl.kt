/*
 * Joins the network and local-storage sources into feature data models. Both link calls map the
 * server response and then save the resulting link locally. The save therefore runs only when the
 * network Single succeeds and the result is subscribed to.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper
import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import io.reactivex.Single
import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    override fun getCurrentUserAccountData(): Single<UserAccountData> =
        dataBaseSource.getCurrentUserAccountEmailAndLink().map {
            mapper.toUserAccountData(it)
        }

    override fun inviteLink(): Single<InviteLinkData> =
        networkSource.getInviteLink().map {
            // apply saves the mapped link and still returns the mapped object. If the save throws,
            // the returned Single fails instead.
            mapper.toInviteLinkData(it).apply {
                dataBaseSource.updateWorkspaceInviteLink(this.inviteLink)
            }
        }

    override fun updateInviteLink(): Single<UpdateInviteLinkData> =
        networkSource.updateInviteLink().map {
            // Same as inviteLink: the new link replaces the stored one before the caller receives
            // it.
            mapper.toUpdateInviteLinkData(it).apply {
                dataBaseSource.updateWorkspaceInviteLink(this.inviteLink)
            }
        }

}
