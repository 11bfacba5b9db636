/*
 * Serves message reads and read confirmations by combining the local database source, the network
 * source and a MessageDao, with MessageDataModelFactory turning stored rows into MessageDataModel.
 * Counter and pinned-message lookups pass straight through to the database source. confirmMessage
 * runs a local update first and may then make a server call. The current sender id is captured
 * once, when the repository is built.
 */
package com.selvevik.featuremessages.data

import com.selvevik.db.Db
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory
import com.selvevik.featuremessages.data.model.message.MessageDataModel

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NewRepositoryImpl(
    private val messagesDataBaseSource: MessagesDataBaseSource,
    private val messagesNetworkSource: MessagesNetworkSource,
    db: Db,
    private val messageDataModelFactory: MessageDataModelFactory,
    accountsStore: AccountsStore
) : NewRepository {

    /**
     * Read from AccountsStore once at construction, so a later account change does not reach this
     * instance.
     */
    override val myUserId = accountsStore.getSenderId().senderId
    private val messageDao: MessageDao = db.messageDao

    override fun getCounter(internalCounterId: Long): Single<Counter> {
        return messagesDataBaseSource.getCounterSingle(internalCounterId)
    }

    override fun confirmMessage(chatId: Long, lastMessageId: Long, lastMessagePosition: Long): Completable {
        val resetCounterAndMark = messagesDataBaseSource.confirmMessage(chatId, lastMessageId, lastMessagePosition)
        // -1 means there is no message to report as read to the server
        val confirmReadSender = if (lastMessageId != -1L) {
            messagesNetworkSource.confirmMessageRead(chatId, lastMessageId)
        } else {
            Completable.complete()
        }
        // andThen subscribes to the server call only after the local reset completes, so if the
        // local step errors, nothing is sent to the server.
        return resetCounterAndMark.andThen(confirmReadSender)
    }

    override fun getMessage(
        internalMessageId: Long
    ): Single<MessageDataModel> {
        return Single.fromCallable {
            // The !! makes a missing row throw a NullPointerException, which fromCallable delivers
            // as the Single's error instead of a value.
            val message = messageDao.getMessage(internalMessageId)!!
            messageDataModelFactory.buildMessage(message)
        }
    }

    override fun getPinnedMessages(globalMessageId: Long): Single<List<PinMessage>> {
        return messagesDataBaseSource.getPinnedMessageByMessageId(globalMessageId)
    }

}
