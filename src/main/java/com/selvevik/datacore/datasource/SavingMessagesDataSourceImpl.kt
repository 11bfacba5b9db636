/*
 * Saves chat messages, whether from the network or already mapped to database entities, into the
 * local database together with the users and referenced messages they point to. Before each save,
 * the load helpers look for missing senders, mentioned users, system-event users and pinned,
 * unpinned or replied-to messages, and fetch them with blocking network calls. The
 * internalSaveMessages overloads write the messages, and for network messages their media, files,
 * links and reactions, inside one database transaction. They then tell UnreadMessagesManager what
 * was saved. They push a signal into a shared subject that messagesUpdated debounces for
 * subscribers.
 */
package com.selvevik.datacore.datasource

import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.datacore.mappers.mapFile
import com.selvevik.datacore.mappers.mapLink
import com.selvevik.datacore.mappers.mapMedia
import com.selvevik.datacore.mappers.mapMessageDb
import com.selvevik.datacore.mappers.mapReaction
import com.selvevik.datacore.mappers.mapUser
import com.selvevik.db.Db
import com.selvevik.db.dao.MessageDao.SavedMessagesResult
import com.selvevik.db.dao.attachments.LinkDao.UpdateLinksResult
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageIdsInfo
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.UserRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor
import com.selvevik.network.api.models.Message as NetworkMessage

@InjectConstructor
class SavingMessagesDataSourceImpl(
        private val accountsStore: AccountsStore,
        private val db: Db,
        private val messageControllerApi: MessageControllerApi,
        private val unreadMessagesManager: UnreadMessagesManager,
        private val userControllerApi: UserControllerApi
) : SavingMessagesDataSource {

    /**
     * DAO references are read from db once, when the instance is built, and reused for every call.
     */
    private val messageDao = db.messageDao
    private val counterDao = db.counterDao
    private val mediaDao = db.mediaDao
    private val fileDao = db.fileDao
    private val linkDao = db.linkDao
    private val reactionDao = db.reactionDao
    private val userDao = db.userDao

    /**
     * Each read of this property builds a new Flowable over the same subject. Signals sent before
     * subscribing are not replayed, and a burst is collapsed into one event once no new signal has
     * arrived for MIN_UPDATE_EVENTS_INTERNAL milliseconds.
     */
    override val messagesUpdated: Flowable<Unit>
        get() = _messagesUpdated
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(MIN_UPDATE_EVENTS_INTERNAL, TimeUnit.MILLISECONDS)

    /**
     * Fed by both save paths, updateMessage and deleteMessage. Signals are only sent after the
     * database work has returned.
     */
    private val _messagesUpdated = PublishSubject.create<Unit>()

    override fun saveMessage(message: Message): MessageIdsInfo {
        // first() throws NoSuchElementException if the save returns no entries for the one
        // message.
        return saveMessages(listOf(message)).first()
    }

    override fun saveMessageWithAttachments(
            message: NetworkMessage,
            internalCounterId: Long
    ): MessageWithAttachments {
        return saveMessagesWithAttachments(listOf(message), internalCounterId).first()
    }

    override fun saveMessageWithAttachments(message: NetworkMessage) {
        saveMessagesWithAttachments(listOf(message))
    }

    override fun saveMessagesWithAttachments(messages: List<NetworkMessage>) {
        // Messages are split by groupId because the overload below uses one internalCounterId and
        // one chat id per call. For example, messages in groups 3, 3 and 8 lead to two calls.
        val messagesByGroupId = messages.groupBy { it.groupId }
        for ((groupId, messagesPerGroupId) in messagesByGroupId) {
            val counter = counterDao.getEntityByGroupId(groupId)
            // Groups with no counter row are skipped, and their messages are not saved at all.
            if(counter != null) {
                saveMessagesWithAttachments(
                    messagesPerGroupId,
                    counter.uniq
                )
            }
        }
    }

    override fun saveMessagesWithAttachments(
            messages: List<NetworkMessage>,
            internalCounterId: Long
    ): List<MessageWithAttachments> {
        // An empty list returns before any network or database work, and before first() below
        // could throw.
        if (messages.isEmpty()) {
            return emptyList()
        }

        // load attached entities
        val firstMessage = messages.first()
        // The first message's groupId is used as the chat id for every message, so callers must
        // pass messages of a single group. Referenced messages and users are fetched and stored
        // before the messages themselves.
        loadAttachedMessages(firstMessage.groupId, messages, internalCounterId)

        return internalSaveMessages(messages, internalCounterId)
    }

    private fun saveMessages(messages: List<Message>): List<MessageIdsInfo> {
        if (messages.isEmpty()) {
            return emptyList()
        }

        val firstMessage = messages.first()
        // Uses the first message's chat id and internalCounterId for all messages. The DAO save
        // below does not use these values.
        loadAttachedEntitiesForDbMessages(firstMessage.id.chatId, messages, firstMessage.internalCounterId)

        return internalSaveMessages(messages)
    }

    private fun internalSaveMessages(
            messages: List<NetworkMessage>,
            internalCounterId: Long
    ): List<MessageWithAttachments> {

        // Assigned inside the transaction callback, because the callback can only return the
        // message save result.
        var linksUpdatedResult = UpdateLinksResult(emptyList())

        val result = db.runInTransaction(object : Callable<SavedMessagesResult> {
            @Throws(Exception::class)
            override fun call(): SavedMessagesResult {
                val messagesDb = messages.map { mapMessageDb(it, internalCounterId) }
                val savedResult = messageDao.saveMessages(messagesDb)
                val savedMessages = savedResult.messages

                // Maps the network message id to the database internal id. Attachments of any
                // message missing from this map are not written. For duplicate ids the last pair
                // wins.
                val messageIdToInternalId = savedMessages.map { it.id.messageId to it.internalId }.toMap()

                mediaDao.insertMediaBaseOnInternalMessageId(messages.flatMap {
                    val internalMessageId = messageIdToInternalId[it.id]
                    internalMessageId?.let { message -> mapMedia(it, message) } ?: emptyList()
                })
                fileDao.insertFilesBaseOnInternalMessageId(messages.flatMap {
                    val internalMessageId = messageIdToInternalId[it.id]
                    internalMessageId?.let { message -> mapFile(it, message) } ?: emptyList()
                })

                // Links and reactions are passed as maps keyed by internal id, so the DAO can
                // update existing rows rather than only insert.
                linksUpdatedResult = linkDao.updateLinksByInternalMessageId(messages.mapNotNull { message ->
                    messageIdToInternalId[message.id]?.let { msgId -> msgId to mapLink(message, msgId) }
                }.toMap())

                reactionDao.updateOrInsertReaction(messages.mapNotNull { message ->
                    messageIdToInternalId[message.id]?.let { msgId -> msgId to mapReaction(message, messageIdToInternalId[message.id]) }
                }.toMap())
                unreadMessagesManager.onMessagesSaved(savedMessages)
                return savedResult
            }
        })

        // A link change only counts if its message is also in the save result's updated ids. For
        // example, links changed on internal ids {5, 7} and messages updated {7} give a non-empty
        // intersection, so an event is sent.
        val linksUpdated = linksUpdatedResult.internalIdsOfUpdatedMessages.intersect(result.internalIdsOfUpdatedMessages).isNotEmpty()
        // Runs after runInTransaction returns, so subscribers are only signalled once the
        // transaction has finished.
        if (result.messageContentUpdated || linksUpdated) {
            _messagesUpdated.onNext(Unit)
        }

        val messageDbList = result.messages
        // Each saved message is read back with its attachments by internal id, and ids that return
        // null are dropped. The result can therefore be shorter than the input.
        return messageDbList.mapNotNull { messageDao.getMessage(it.internalId) }
    }

    /**
     * The database-entity path stores only the messages. It writes no attachments and checks no
     * link changes.
     */
    private fun internalSaveMessages(messages: List<Message>): List<MessageIdsInfo> {
        val result = db.runInTransaction(object : Callable<SavedMessagesResult> {
            @Throws(Exception::class)
            override fun call(): SavedMessagesResult {
                val result = messageDao.saveMessages(messages)
                unreadMessagesManager.onMessagesSaved(result.messages)
                return result
            }
        })

        if (result.messageContentUpdated) {
            _messagesUpdated.onNext(Unit)
        }

        val messageDbList = result.messages
        // Returns only the id pairs, not the stored rows.
        return messageDbList.map { MessageIdsInfo(it.internalId, it.id) }
    }

    private fun loadAttachedMessages(
        chatId: Long,
        messages: List<NetworkMessage>,
        internalCounterId: Long
    ) {
        // Unlike the entity variant below, users are loaded for every message, not only for
        // messages that refer to another message.
        for (message in messages) {
            loadAttachedUsersForMessage(message)
            if (message.system?.messagePin != null) {
                loadAttachedEntities(chatId, message.system?.messagePin?.messageId!!, internalCounterId)
            }
            if (message.system?.messageUnpin != null) {
                loadAttachedEntities(chatId, message.system?.messageUnpin?.messageId!!, internalCounterId)
            }
            if (message.replyMsgId != null) {
                loadAttachedEntities(chatId, message.replyMsgId!!, internalCounterId)
            }
        }
    }

    private fun loadAttachedEntitiesForDbMessages(
            chatId: Long,
            messages: List<Message>,
            internalCounterId: Long
    ) {
        // Only messages with a reply, pin or system unpin are processed. Users of other messages
        // are therefore not loaded on this path.
        for (message in messages.filter { it.replyMsgId != null
                                         || it.system?.messagePin != null
                                         || it.system?.messageSystemUnpin != null
        }) {
            loadAttachedUsersForMessage(message)
            if (message.system?.messagePin != null) {
                loadAttachedEntities(chatId, message.system?.messagePin?.messageId!!, internalCounterId)
            }
            if (message.system?.messageSystemUnpin != null) {
                loadAttachedEntities(chatId, message.system?.messageSystemUnpin?.messageId!!, internalCounterId)
            }
            if (message.replyMsgId != null) {
                loadAttachedEntities(chatId, message.replyMsgId!!, internalCounterId)
            }
        }
    }

    private fun loadAttachedUsersForMessage(message: Message){
        loadIfAbsentUser(message.senderId)

        message.forward?.userId?.let {
            loadIfAbsentUser(it)
        }

        message.entities?.forEach {
            // The !! follows the null check of mention. It still fails if the mention has no
            // userId.
            if (it.mention != null) loadIfAbsentUser(it.mention?.userId!!)
        }

        message.system?.groupCall?.callInitiatorId?.let { loadIfAbsentUser(it) }
        message.system?.groupCreate?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.groupRename?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.messagePin?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.messageSystemUnpin?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.participantJoin?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.participantLeave?.userId()?.let { loadIfAbsentUser(it) }
        message.system?.participantAdd?.let {
            loadIfAbsentUser(it.userId())
            it.users?.forEach { user ->
                loadIfAbsentUser(user)
            }
        }
        message.system?.participantRemove?.let {
            loadIfAbsentUser(it.userId())
            it.users?.forEach { user ->
                loadIfAbsentUser(user)
            }
        }
    }

    private fun loadAttachedUsersForMessage(message: NetworkMessage) {
        loadIfAbsentUser(message.senderId)

        message.forward?.userId?.let { loadIfAbsentUser(it) }

        message.system?.groupCall?.callInitiatorId?.let { loadIfAbsentUser(it) }
        message.system?.groupCreate?.userId?.let { loadIfAbsentUser(it) }
        message.system?.groupRename?.userId?.let { loadIfAbsentUser(it) }
        message.system?.messagePin?.userId?.let { loadIfAbsentUser(it) }
        message.system?.messageUnpin?.userId?.let { loadIfAbsentUser(it) }
        message.system?.participantJoin?.userId?.let { loadIfAbsentUser(it) }
        message.system?.participantLeave?.userId?.let { loadIfAbsentUser(it) }
        message.system?.participantAdd?.let {
            it.userId?.let { userId -> loadIfAbsentUser(userId) }
            it.addedUsers?.forEach { user ->
                loadIfAbsentUser(user)
            }
        }
        message.system?.participantRemove?.let {
            it.userId?.let { userId -> loadIfAbsentUser(userId) }
            it.removedUsers?.forEach { user ->
                loadIfAbsentUser(user)
            }
        }
    }
    /**
     * Skips -1 and users already stored. Otherwise it blocks the calling thread on the user
     * request. An error from blockingGet propagates to the caller and stops the whole save.
     */
    private fun loadIfAbsentUser(userId: Long) {
        if(userId!= -1L && !userDao.contains(userId)) {
            userDao.saveUser(
                mapUser(userControllerApi
                        .getFullUser(UserRequest(userId))
                        .blockingGet())
            )
        }
    }

    /**
     * Loads one referenced message and, recursively, the messages it references. Recursion ends at
     * any message already in the database.
     */
    private fun loadAttachedEntities(chatId: Long, globalMessageId: Long, internalCounterId: Long) {
        // load it only if parent message does not exist in database
        if(messageDao.contains(MessageId(chatId, globalMessageId ))) return

        // Blocking fetch, so this and every save method above must not run where blocking is
        // forbidden.
        val message = messageControllerApi.getMessage(MessageRequest(chatId, globalMessageId))
                .blockingGet()
        loadAttachedUsersForMessage(message)
        if (message.system?.messagePin != null) {
            loadAttachedEntities(chatId, message.system?.messagePin?.messageId!!, internalCounterId)
        }
        if (message.system?.messageUnpin != null) {
            loadAttachedEntities(chatId, message.system?.messageUnpin?.messageId!!, internalCounterId)
        }
        if (message.replyMsgId != null) {
            loadAttachedEntities(chatId, message.replyMsgId!!, internalCounterId)
        }
        // Saved after its own references are loaded, so the deepest message is stored first. For
        // example, if A replies to B and B replies to C, C is saved before B. Each such save can
        // also send an update signal.
        internalSaveMessages(listOf(message), internalCounterId)
    }


    /**
     * Writes directly without a transaction and always signals, even if no row matched.
     */
    override fun updateMessage(
            internalMessageId: Long,
            text: String,
            entities: List<MessageEntity>?
    ) {
        messageDao.updateMessage(internalMessageId, text, entities)
        _messagesUpdated.onNext(Unit)
    }

    override fun deleteMessage(internalMessageId: Long) {
        // The deletion mark and the unread update share one transaction. The manager is only told
        // when the DAO returned the deleted message.
        db.runInTransaction(object : Runnable {
            override fun run() {
                val deletedMessage = messageDao.markMessageDeleted(internalMessageId)
                if (deletedMessage != null) {
                    unreadMessagesManager.onMyMessageDeleted(deletedMessage)
                }
            }
        })
        // Signals even when nothing was marked deleted.
        _messagesUpdated.onNext(Unit)
    }

    companion object {
        /**
         * Debounce window in milliseconds used by messagesUpdated.
         */
        const val MIN_UPDATE_EVENTS_INTERNAL = 200L
    }
}
