/*
 * Implements DataBaseSource by delegating to the account store and to two DAOs taken from Db once
 * at construction; only the pinned-message count is reactive, and that Single never ends in an
 * error.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.Db
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    db: Db,
    private val store: AccountsStore
) : DataBaseSource {

    private val counterDao = db.counterDao
    private val groupDao = db.groupDao

    override fun getCurrentAccount(): UserAccount? = store.getCurrentUserAccount()

    override fun loadP2PGroup(userId: Long): Counter? = counterDao.getByOpponentId(userId)

    override fun changeGroupNotification(groupId: Long, notificationType: NotificationType) {
        counterDao.updateNotificationType(groupId, notificationType)
    }

    /**
     * Any error from the group lookup or the mapping becomes 0, so callers cannot tell a failed
     * lookup from a group with no pinned messages.
     */
    override fun getPinnedMessageCountByChatId(chatId: Long): Single<Int> =
        groupDao.getByIdSingle(chatId)
            .map { it.pinnedMessageCount }
            .onErrorReturn { 0 }
}
