/*
 * Combines the network and database sources: admin and deactivation actions run only on the
 * server, while the notification change is also written to local storage after the server call
 * succeeds.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.entity.NotificationType

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository {

    override fun updateGroupNotification(
        groupId: Long,
        notificationType: NotificationType
    ): Single<Boolean> {

        return networkSource
            .updateGroupNotification(groupId, notificationType)
            .doOnSuccess { dataBaseSource.changeGroupNotification(groupId, notificationType) }
    }

    override fun makeAdmin(userId: Long): Single<Boolean> =
        networkSource
            .makeAdmin(userId)
            .toSingleDefault(true)

    override fun removeFromAdmin(userId: Long): Single<Boolean> =
        networkSource
            .removeFromAdmin(userId)
            .toSingleDefault(true)

    override fun deactivateUser(userId: Long): Single<Boolean> =
        networkSource
            .deactivateUser(userId)
            .toSingleDefault(true)

    /**
     * Single.just evaluates the account when this method is called, not on subscription, so a null
     * account throws here from !! rather than arriving as an error through the Single.
     */
    override fun getCurrentWorkspaceName(): Single<String> =
        Single.just(dataBaseSource.getCurrentAccount()!!.spaceName)

    override fun getPinnedMessageCountByChatId(chatId: Long): Single<Int> =
        dataBaseSource.getPinnedMessageCountByChatId(chatId)
}
