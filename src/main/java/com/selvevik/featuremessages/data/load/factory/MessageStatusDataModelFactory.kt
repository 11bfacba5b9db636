/*
 * Derives a message's delivery status and, for the user's own unread messages, a stream of later
 * status changes. Read state comes from comparing the message's global id with the chat counter's
 * opponentSeenId. The counter is taken from the in-memory cache before falling back to the
 * database. The live stream combines the message's stored status with the counter's seen id and
 * stops once the message becomes read.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.datacore.datasource.CounterInMemoryDataSource
import com.selvevik.db.Db
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageStatus
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featuremessages.data.model.MessageStatusDataModel
import com.selvevik.featuremessages.data.model.MessageStatusDataModel.Status

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import toothpick.InjectConstructor

@InjectConstructor
class MessageStatusDataModelFactory(
    db: Db,
    accountsStore: AccountsStore,
    private val counterInMemoryDataSource: CounterInMemoryDataSource
) {

    private val mySenderId = accountsStore.getSenderId().senderId
    private val messageDao = db.messageDao
    private val counterDao = db.counterDao

    fun buildMessageStatus(message: Message): MessageStatusDataModel {
        val counter = getCounter(message.internalCounterId)
        // Example: global id 42 with opponentSeenId 50 counts as read and overrides the stored
        // status, while id 57 keeps the stored status.
        val messageRead = isMessageRead(message.id, counter.opponentSeenId)
        val status = if (messageRead) Status.READ else message.status.toDataStatus()
        val edited = message.editDate != null
        // Status changes are only observed for own messages that are not read yet
        val statusUpdater = if (mySenderId == message.senderId && !messageRead) {
            // The stream drops repeated values and skips leading values equal to the status
            // already returned. It completes after emitting READ, and debounce keeps only the last
            // status within a 200 ms burst.
            Flowable.combineLatest(
                messageDao.getMessageStatus(message.internalId),
                counterDao.getOpponentSeenId(message.internalCounterId),
                BiFunction<MessageStatus, Long, Status> { messageStatus, opponentSeenId ->
                    when {
                        isMessageRead(messageStatus.id, opponentSeenId) -> Status.READ
                        else -> messageStatus.status.toDataStatus()
                    }
                })
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .skipWhile { it == status }
                .takeUntil { it == Status.READ }
                .debounce(200, TimeUnit.MILLISECONDS)
        } else null

        return MessageStatusDataModel(
            edited,
            status,
            statusUpdater
        )
    }

    private fun isMessageRead(id: MessageId, opponentSeenId: Long): Boolean {
        val globalId = id.globalId
        // A message with no global id is never treated as read.
        return globalId != null && globalId <= opponentSeenId
    }

    private fun getCounter(internalCounterId: Long): Counter {
        // Throws if the counter is neither cached nor stored; inside buildMessage that exception
        // leads to the unsupported mapping.
        return counterInMemoryDataSource.getCounter(internalCounterId)
            ?: counterDao.getEntityById(internalCounterId)!!
    }

    private fun Message.Status.toDataStatus(): Status {
        // SENT and SYNC show as sent, FAILED and ERROR as failed, and every other stored status as
        // sending.
        return when (this) {
            Message.Status.SENT, Message.Status.SYNC -> Status.SENT
            Message.Status.FAILED, Message.Status.ERROR -> Status.FAILED
            else -> Status.SENDING
        }
    }

}
