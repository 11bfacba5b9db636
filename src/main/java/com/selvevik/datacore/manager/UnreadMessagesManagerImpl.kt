package com.selvevik.datacore.manager

import com.selvevik.db.Db
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.mapBriefLastMessage
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.keystore.AccountsStore
import toothpick.InjectConstructor

/**
 * Unread counts come from the server with each counter and read state; between those, a message of
 * another user that is newer than the chat's last message and the read position adds one, and a
 * read marks the messages of others up to it as read.
 */
@InjectConstructor
class UnreadMessagesManagerImpl(
    db: Db,
    private val accountsStore: AccountsStore
) : UnreadMessagesManager {

    private val counterDao = db.counterDao
    private val messageDao = db.messageDao

    override fun onMessagesSaved(messages: List<Message>) {
        val myId = accountsStore.getCurrentUserAccount()?.id
        messages.groupBy { it.internalCounterId }.forEach { (uniq, saved) ->
            val counter: Counter = counterDao.getEntityById(uniq) ?: return@forEach
            val newerThan = maxOf(
                counter.lastMessage?.position ?: Long.MIN_VALUE,
                counter.lastSeenMessagePosition ?: Long.MIN_VALUE
            )
            val unread = saved.count { it.senderId != myId && !it.deleted && it.position > newerThan }
            if (unread > 0) {
                counterDao.updateEntities(counter.copy(counter = (counter.counter ?: 0) + unread))
            }
            counterDao.updateLastMessage(uniq, saved.maxByOrNull { it.position }!!)
        }
    }

    /**
     * Reads behind the stored read position change nothing. A read at or after the last message
     * leaves no unread message.
     */
    override fun onMessageConfirmRead(messageId: MessageId, position: Long) {
        val counter = counterDao.getEntityByGroupId(messageId.chatId) ?: return
        val readBefore = counter.lastSeenMessagePosition ?: Long.MIN_VALUE
        if (position <= readBefore) {
            return
        }
        val lastPosition = counter.lastMessage?.position
        val unread = if (lastPosition == null || position >= lastPosition) {
            0L
        } else {
            maxOf(0L, (counter.counter ?: 0) - countReadNow(messageId.chatId, readBefore, position))
        }
        counterDao.updateEntities(counter.copy(
            lastSeenMessageId = messageId.messageId,
            lastSeenMessagePosition = position,
            counter = unread
        ))
    }

    override fun onMyMessageDeleted(message: Message) {
        counterDao.updateLastMessage(message.internalCounterId, message)
    }

    /**
     * The server's read state replaces the local one unless the local read position is further.
     */
    override fun onNewReadState(readState: ReadState) {
        val counter = counterDao.getEntityByGroupId(readState.messageId.chatId) ?: return
        if (readState.position < (counter.lastSeenMessagePosition ?: Long.MIN_VALUE)) {
            return
        }
        val lastMessage = readState.lastMessage
        val newerLastMessage = (counter.lastMessage?.position ?: Long.MIN_VALUE) <= lastMessage.position
        counterDao.updateEntities(counter.copy(
            lastSeenMessageId = readState.messageId.messageId,
            lastSeenMessagePosition = readState.position,
            counter = readState.counter,
            lastMessage = if (newerLastMessage) lastMessage else counter.lastMessage,
            briefLastMessage = if (newerLastMessage) mapBriefLastMessage(lastMessage) else counter.briefLastMessage,
            lastMessageDate = if (newerLastMessage) lastMessage.lastDate else counter.lastMessageDate
        ))
    }

    /**
     * A counter of a chat already stored keeps its local id and what only this device knows: the
     * typing state, a failed message, a read position further than the server's and a newer last
     * message.
     */
    override fun onNewCounters(counters: List<Counter>): List<Counter> = counters.map { incoming ->
        val stored = incoming.groupId?.let { counterDao.getEntityByGroupId(it) }
            ?: incoming.opponentId?.let { counterDao.getByOpponentId(it) }
        val counter = if (stored == null) incoming else merge(stored, incoming)
        counter.copy(uniq = counterDao.insertEntities(counter))
    }

    private fun merge(stored: Counter, incoming: Counter): Counter {
        val readFurther = (stored.lastSeenMessagePosition ?: Long.MIN_VALUE) > (incoming.lastSeenMessagePosition ?: Long.MIN_VALUE)
        val newerLastMessage = (stored.lastMessage?.position ?: Long.MIN_VALUE) > (incoming.lastMessage?.position ?: Long.MIN_VALUE)
        return incoming.copy(
            uniq = stored.uniq,
            isTyping = stored.isTyping,
            typingUserIds = stored.typingUserIds,
            hasFailedMessage = stored.hasFailedMessage,
            lastSeenMessageId = if (readFurther) stored.lastSeenMessageId else incoming.lastSeenMessageId,
            lastSeenMessagePosition = if (readFurther) stored.lastSeenMessagePosition else incoming.lastSeenMessagePosition,
            counter = if (readFurther) stored.counter else incoming.counter,
            lastMessage = if (newerLastMessage) stored.lastMessage else incoming.lastMessage,
            briefLastMessage = if (newerLastMessage) stored.briefLastMessage else incoming.briefLastMessage,
            lastMessageDate = if (newerLastMessage) stored.lastMessageDate else incoming.lastMessageDate
        )
    }

    private fun countReadNow(chatId: Long, after: Long, upTo: Long): Int {
        val myId = accountsStore.getCurrentUserAccount()?.id ?: -1L
        return messageDao.getAllEntities(messageDao.selectWhere(
            equal("chatId", chatId),
            and(),
            equal("position", ">", after),
            and(),
            equal("position", "<=", upTo),
            and(),
            equal("senderId", "!=", myId),
            and(),
            equal("deleted", 0)
        )).size
    }
}
