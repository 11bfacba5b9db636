/*
 * Implements DataBaseSource by passing each call to a DAO taken from Db, or to AccountsStore for
 * the current user. Writes are wrapped in Completable.fromAction, so the DAO call runs only when
 * the Completable is subscribed, on the scheduler it is subscribed on. Reads return the DAO's own
 * Single unchanged.
 */
package com.ralteno.featuremessagespin.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.dao.PinMessageDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    db: Db,
    private val accountsStore: AccountsStore
) : DataBaseSource {

    /**
     * Each DAO is fetched from db on first use and reused after that. The lazy lambdas capture db,
     * so it is not kept as a field.
     */
    private val pinMessageDao: PinMessageDao by lazy { db.pinMessageDao }
    private val messageDao: MessageDao by lazy { db.messageDao }
    private val userDao: UserDao by lazy { db.userDao }
    private val counterDao: CounterDao by lazy { db.counterDao }
    private val groupDao: GroupDao by lazy { db.groupDao }

    override fun updateCounterAfterReadPinMessage(
        chatId: Long,
        pinId: Long,
    ): Completable =
        Completable.fromAction {
            counterDao.updateCounterAfterReadPinMessage(
                chatId,
                pinId,
            )
        }

    override fun deletePinnedMessageByPinId(pinId: Long): Completable =
        Completable.fromAction {
            pinMessageDao.deletePinnedMessageByPinId(pinId)
        }

    override fun getPinnedMessageByMessageId(messageId: Long): Single<PinMessage> =
        pinMessageDao.getPinnedMessageByMessageId(messageId)

    override fun getPinnedMessageByChatId(chatId: Long): Single<List<PinMessage>> =
        pinMessageDao.getAllPinnedMessageByChatId(chatId)

    override fun getMessagesByIds(messageIds: List<Long>): Single<List<MessageWithAttachments>> =
        messageDao.getMessagesByIdsSingle(messageIds)

    override fun getUsersByIds(userIds: List<Long>): Single<List<User>> =
        userDao.getUsersSingle(userIds)

    /**
     * Runs at once on the caller's thread, unlike the reads that return Single.
     */
    override fun getCurrentUserId(): Long =
        accountsStore.getCurrentUserId()

    override fun getCounterByChatId(chatId: Long): Single<Counter> =
        counterDao.getCounterByGroupId(chatId)

    override fun getChatById(chatId: Long): Single<Group> =
        groupDao.getByIdSingle(chatId)

    override fun getUserById(userId: Long?): User? =
        userDao.getUserById(userId)
}
