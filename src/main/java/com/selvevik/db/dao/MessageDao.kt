/*
 * Stores and reads chat messages in the "messages" table, keyed by "internalId", using Room raw
 * queries built at runtime by the base query helpers. saveMessages is the main write path: each
 * incoming message is matched first by chatId plus a real messageId, then as a local row whose
 * messageId is still -1, and is inserted only if neither matches. Only inserted rows are pushed to
 * a subject that callers observe through insertedMesages. Reads return plain values, Singles or
 * Flowables from abstract @RawQuery methods whose bodies Room generates. The status queries each
 * take the oldest message in one status, so the status a write sets decides which stream picks
 * that message up next.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.whereIn
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageIdsInfo
import com.selvevik.db.entity.message.MessageStatus
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.TargetMessage
import com.selvevik.db.entity.message.entities.MessageEntity

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

@Dao
abstract class MessageDao : ProtectedEntityDao<Message>() {

    /**
     * Fed only by saveMessages, and only for newly inserted rows. A PublishSubject gives a
     * subscriber only the items emitted after it subscribes, on whatever thread called
     * saveMessages.
     */
    private val insertedMessages = PublishSubject.create<Message>()

    /**
     * hide() stops callers from casting back to the subject and emitting into it.
     */
    val insertedMesages: Observable<Message>
        get() = insertedMessages.hide()


    override fun getTableName(): String {
        return "messages"
    }

    /**
     * internalId is the local row key. The server-side identity is the chatId and messageId pair,
     * where messageId -1 means none has been assigned yet.
     */
    override fun getPrimaryKey(): String {
        return "internalId"
    }

    /**
     * selectById builds a query on the primary key, and Room maps the row onto the MessageStatus
     * projection.
     */
    fun getMessageStatus(internalMessageId: Long): Flowable<MessageStatus> {
        return getMessageStatusFlowable(selectById(internalMessageId))
    }

    /**
     * Resolves each message to an existing or new row and returns the stored copies in input
     * order, each carrying its stored internalId.
     */
    open fun saveMessages(messages: List<Message>): SavedMessagesResult {
        // All messages are checked before any write, so one message with internalCounterId -1
        // throws and nothing in the batch is saved.
        messages.forEach { message ->
            if (message.internalCounterId == -1L) {
                throw RuntimeException("Incorrect internal counter id in saving message! $message")
            }
        }

        // Becomes true if any existing row differs from its incoming version under
        // isNotSameContent. Fresh inserts never set it.
        var messageContentUpdated = false

        val savedMessages = mutableListOf<Message>()
        // Holds the ids of matched rows only, never the ids of inserted rows.
        val internalIdsOfUpdatedMessages = mutableListOf<Long>()

        messages.forEach { messageToSave ->
            var savedMessageInternalId: Long

            // First match: same chat and messageId, with rows whose messageId is -1 left out. For
            // example, incoming 5/42 matches a stored 5/42, while an incoming messageId of -1 can
            // never match here and falls through to the next lookup.
            val dbMessage = getEntity(
                selectWhere(
                    equal("chatId", messageToSave.id.chatId), and(),
                    equal("messageId", messageToSave.id.messageId), and(),
                    equal("messageId", "!=", (-1L).toString())
                )
            )

            if (dbMessage != null) {
                //Сообщение уже есть в базе по messageId
                if (isNotSameContent(messageToSave, dbMessage)) {
                    messageContentUpdated = true
                }

                // The stored internalId is copied onto the incoming message so the update hits the
                // existing row rather than whatever internalId the incoming copy carried.
                savedMessageInternalId = updateEntities(
                    messageToSave.copy(internalId = dbMessage.internalId)
                )

                savedMessages += messageToSave.copy(internalId = savedMessageInternalId)
                internalIdsOfUpdatedMessages += savedMessageInternalId

                // Acts as continue, so a message matched here is never also checked as a pending
                // row or inserted.
                return@forEach
            }

            // Second match: a pending row in the same chat, with the same internalId and sender
            // and a messageId still at -1. The incoming message must therefore already carry that
            // row's internalId.
            val dbSendingMessage = getEntity(
                selectWhere(
                    equal("chatId", messageToSave.id.chatId), and(),
                    equal("internalId", messageToSave.internalId), and(),
                    equal("senderId", messageToSave.senderId), and(),
                    equal("messageId", "==", (-1L).toString())
                )
            )

            if (dbSendingMessage != null) {
                //Сообщение уже есть в базе как отправленное
                if (isNotSameContent(messageToSave, dbSendingMessage)) {
                    messageContentUpdated = true
                }

                // Written as received, because its internalId already equals the matched row's;
                // this replaces the stored -1 with the incoming messageId.
                savedMessageInternalId = updateEntities(messageToSave)
                savedMessages += messageToSave.copy(internalId = savedMessageInternalId)

                internalIdsOfUpdatedMessages += savedMessageInternalId

                return@forEach
            }

            //Новое сообщение
            savedMessageInternalId = insertEntities(messageToSave.copy(internalId = 0L))
            // internalId was reset to 0 for the insert; the returned id goes on this copy so both
            // the result and the subscribers see the stored key.
            val insertedMessage = messageToSave.copy(internalId = savedMessageInternalId)
            savedMessages += insertedMessage
            // Emitted only after the insert returns, so a subscriber that reads the row back will
            // find it.
            insertedMessages.onNext(insertedMessage)
        }

        return SavedMessagesResult(savedMessages, messageContentUpdated, internalIdsOfUpdatedMessages)
    }

    /**
     * Compares only these fields, so a change in status, date or position alone does not count as
     * a content update. Null entities equal an empty list: null against [] is the same. Media is
     * compared only through its audio, contact, location, sticker and voice parts, and a null
     * media equals one whose five parts are all null.
     */
    private fun isNotSameContent(message: Message, dbMessage: Message): Boolean {
        return message.replyMsgId != dbMessage.replyMsgId ||
                message.editDate != dbMessage.editDate ||
                message.deleted != dbMessage.deleted ||
                message.message != dbMessage.message ||
                (message.entities ?: listOf<MessageEntity>()) != (dbMessage.entities ?: listOf<MessageEntity>()) ||
                message.forward != dbMessage.forward ||
                message.system != dbMessage.system ||
                message.buttonsMarkup != dbMessage.buttonsMarkup ||
                message.media?.audio != dbMessage.media?.audio ||
                message.media?.contact != dbMessage.media?.contact ||
                message.media?.location != dbMessage.media?.location ||
                message.media?.sticker != dbMessage.media?.sticker ||
                message.media?.voice != dbMessage.media?.voice
    }

    /**
     * The highest position wins, with the newest date breaking ties; firstOrNull gives null when
     * the counter has no messages.
     */
    fun getLastMessage(internalCounterId: Long): MessageWithAttachments? {
        return getMessagesWithAttachments(
            selectWhere(
                equal("internalCounterId", internalCounterId.toString()),
                orderBy(OrderDESC("position"),OrderDESC("date")),
                limit(1)
            )
        ).firstOrNull()
    }

    /**
     * Setting SEND_READY puts the edited row into the getFakeSendFlowable stream. A missing row is
     * a silent no-op.
     */
    open fun updateMessage(internalMessageId: Long, text: String, entities: List<MessageEntity>?) {
        val entity = getEntityById(internalMessageId)
        if (entity != null) {
            updateEntities(
                entity.copy(
                    status = Message.Status.SEND_READY,
                    editDate = System.currentTimeMillis(),
                    message = text,
                    entities = entities
                )
            )
        }
    }

    /**
     * Soft delete. A row that never got a messageId (-1) goes to FAILED; any other row goes to
     * SEND_READY. Returns the written copy, or null when no row has that id.
     */
    open fun markMessageDeleted(internalMessageId: Long): Message? {
        val dbMessage = getEntityById(internalMessageId) ?: return null

        val message = dbMessage.copy(
            status = if (dbMessage.id.messageId == -1L) Message.Status.FAILED else Message.Status.SEND_READY,
            deleted = true
        )
        updateEntities(message)
        return message
    }

    /**
     * The row is matched by both internalId and senderId, and only status and media are taken from
     * the argument; all its other fields are ignored.
     */
    open fun updateMessageMediaAndStatus(message: Message) {
        getEntity(
            selectWhere(
                equal("internalId", message.internalId),
                and(),
                equal("senderId", message.senderId)
            )
        )?.let {
            updateEntities(it.copy(status = message.status, media = message.media))
        }
    }

    /**
     * Does nothing when the id is not found.
     */
    open fun updateMessageStatus(internalMessageId: Long, status: Message.Status) {
        val entity = getEntityById(internalMessageId)
        if (entity != null) {
            updateEntities(entity.copy(status = status))
        }
    }

    /**
     * Skips pending rows (messageId -1) and uses a strict bound. With rows at positions 7 and 9
     * and position 10, it returns 9.
     */
    fun findNearestGlobalMessageOlder(chatId: Long, position: Long): Message? {
        return getEntity(
            selectWhere(
                equal("chatId", chatId.toString()),
                and(),
                equal("messageId", "!=", (-1L).toString()),
                and(),
                equal("position", "<", position.toString()),
                orderBy(OrderDESC("position")),
                limit(1)
            )
        )
    }

    /**
     * The mirror of the older lookup: strictly greater and ascending, so rows at 11 and 14 with
     * position 10 give 11.
     */
    fun findNearestGlobalMessageNewer(chatId: Long, position: Long): Message? {
        return getEntity(
            selectWhere(
                equal("chatId", chatId.toString()),
                and(),
                equal("messageId", "!=", (-1L).toString()),
                and(),
                equal("position", ">", position.toString()),
                orderBy(OrderASC("position")),
                limit(1)
            )
        )
    }


    fun getMessage(internalId: Long): MessageWithAttachments? {
        return getMessageWithAttachments(
            selectWhere(
                equal("internalId", internalId)
            )
        )
    }

    /**
     * Matches by counter rather than by chat, pairing internalCounterId with messageId.
     */
    fun getMessage(internalCounterId: Long, messageId: Long): MessageWithAttachments? {
        return getMessageWithAttachments(
            selectWhere(
                equal("internalCounterId", internalCounterId.toString()),
                and(),
                equal("messageId", messageId.toString())
            )
        )
    }

    fun getMessage(id: MessageId): MessageWithAttachments? {
        return getMessageWithAttachments(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    /**
     * Keeps rows in the same chat, dated strictly before the target, with positions from
     * limitPosition up to the target's position, and leaves the target out. For a target at 20 and
     * a limit of 15, this covers positions 15 to 20. The query sorts newest first, and reversed()
     * returns the list oldest first.
     */
    fun getMessagesOlderTarget(targetMessage: TargetMessage, limitPosition: Long): List<MessageWithAttachments> {
        return getMessagesWithAttachments(
            selectWhere(
                equal("chatId", targetMessage.chatId.toString()),
                and(),
                equal("internalId", "!=", targetMessage.internalId.toString()),
                and(),
                equal("date", "<", targetMessage.date.toString()),
                and(),
                equal("position", "<=", targetMessage.position.toString()),
                and(),
                equal("position", ">=", limitPosition.toString()),
                orderBy(
                    OrderDESC("position"),
                    OrderDESC("date")
                )
            )
        ).reversed()
    }

    /**
     * Each emission of the row with this internalId is mapped to a Single list by
     * MessageDaoGetLastMessagesClosure, built with this DAO and limitPosition;
     * distinctUntilChanged drops a list equal to the one before it.
     */
    fun getLastMessages(internalMessageId: Long, limitPosition: Long): Flowable<List<MessageWithAttachments>> {
        return getMessageWithAttachmentFlowable(internalMessageId)
            .flatMapSingle(MessageDaoGetLastMessagesClosure(this, limitPosition))
            .distinctUntilChanged()
    }

    /**
     * The window runs from the target's position up to limitPosition, with dates strictly after
     * the target's. It is already oldest first, so no reversal is needed.
     */
    fun getMessagesNewerTarget(targetMessage: TargetMessage, limitPosition: Long): List<MessageWithAttachments> {
        return getMessagesWithAttachments(
            selectWhere(
                equal("chatId", targetMessage.chatId.toString()),
                and(),
                equal("internalId", "!=", targetMessage.internalId.toString()),
                and(),
                equal("date", ">", targetMessage.date.toString()),
                and(),
                equal("position", ">=", targetMessage.position.toString()),
                and(),
                equal("position", "<=", limitPosition.toString()),
                orderBy(
                    OrderASC("position"),
                    OrderASC("date")
                )
            )
        )
    }

    /**
     * limit is an upper position bound, not a row count. Position 100 and limit 150 give rows at
     * positions 100 to 150, newest first. Repeated emissions with equal lists are suppressed.
     */
    fun getMessagesWithAttachmentsFlowable(
        internalCounterId: Long,
        position: Long,
        limit: Long
    ): Flowable<List<MessageWithAttachments>> {
        return getMessagesWithAttachmentsFlowable(
            selectWhere(
                equal("internalCounterId", internalCounterId.toString()),
                and(),
                equal("position", ">=", position.toString()),
                and(),
                equal("position", "<=", limit.toString()),
                orderBy(
                    OrderDESC("position"),
                    OrderDESC("date")
                )
            )
        ).distinctUntilChanged()
    }

    fun getMessageWithAttachmentFlowable(internalId: Long): Flowable<MessageWithAttachments> {
        return getMessageWithAttachmentsFlowable(
            selectById(internalId)
        )
    }

    /**
     * Returns the bare Message without attachments, or null.
     */
    fun getMessageById(id: MessageId): Message? {
        return getEntity(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    /**
     * A Room Single with no matching row signals an error rather than completing empty.
     */
    fun getMessageSingle(id: MessageId): Single<Message> {
        return getEntitySingle(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    fun getMessageWithAttachmentFlowable(id: MessageId): Flowable<MessageWithAttachments> {
        return getMessageWithAttachmentsFlowable(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    fun getMessageWithAttachmentSingle(id: MessageId): Single<MessageWithAttachments> {
        return getMessageWithAttachmentsSingle(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    fun getMessageWithAttachment(id: MessageId): MessageWithAttachments? {
        return getMessageWithAttachments(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        )
    }

    /**
     * Filters by messageId alone, so equal messageIds from different chats all match. Deleted rows
     * are left out by comparing against "0".
     */
    fun getMessagesByIdsSingle(ids: List<Long>): Single<List<MessageWithAttachments>> {
        return getMessagesWithAttachmentsSingle(
            selectWhere(
                whereIn("messageId", ids.map { it.toString() }), and(),
                equal("deleted", "0")
            )
        )
    }

    /**
     * Unlike the messageId lookup, this includes deleted rows.
     */
    fun getMessagesByInternalIds(ids: List<Long>): List<MessageWithAttachments> {
        return getMessagesWithAttachments(
            selectWhere(
                whereIn("internalId", ids.map { it.toString() })
            )
        )
    }

    /**
     * Ids are grouped by chat, so each query pairs one chatId with its own messageIds. For (1,10),
     * (1,11) and (2,10) it runs two queries; an empty list runs none and returns empty.
     */
    fun getMessageIdsInfo(ids: List<MessageId>): List<MessageIdsInfo> {
        val infos = mutableListOf<MessageIdsInfo>()
        ids.groupBy { it.chatId }.forEach { group ->
            infos += getMessageIdsInfo(
                selectWhere(
                    equal("chatId", group.key), and(),
                    whereIn("messageId", group.value.map { it.messageId.toString() })
                )
            )
        }
        return infos
    }

    /**
     * Oldest first, within one counter only.
     */
    fun getAllFailed(internalCounterId: Long): List<Message> {
        return getAllEntities(
            selectWhere(
                equal("internalCounterId", internalCounterId.toString()),
                and(),
                equal("status", Message.Status.FAILED.name),
                orderBy(OrderASC("date"))
            )
        )
    }

    /**
     * Covers every counter, oldest first.
     */
    fun getAllSending(): Single<List<Message>> {
        return getAllEntitiesSingle(
            selectWhere(
                equal("status", Message.Status.SENDING.name),
                orderBy(OrderASC("date"))
            )
        )
    }

    /**
     * Matches either upload status, with both sharing one date ordering.
     */
    fun getAllUploading(): Single<List<Message>> {
        return getAllEntitiesSingle(
            selectWhere(
                equal("status", Message.Status.UPLOADING_MEDIA.name),
                or(),
                equal("status", Message.Status.UPLOADING_MULTI_MEDIA.name),
                orderBy(OrderASC("date"))
            )
        )
    }

    /**
     * Only the single oldest SEND_READY row is read. Room re-runs the query when the table
     * changes, so the next message shows up once the current one leaves SEND_READY; when no row
     * matches, nothing is emitted.
     */
    fun getFakeSendFlowable(): Flowable<Message> {
        return getFlowable(
            selectWhere(
                equal("status", Message.Status.SEND_READY.name),
                orderBy(OrderASC("date")),
                limit(1)
            )
        )
    }

    /**
     * Follows the same one-oldest-row pattern, for UPLOAD_MEDIA_READY.
     */
    fun getMediaReadyMessage(): Flowable<Message> {
        return getFlowable(
            selectWhere(
                equal("status", Message.Status.UPLOAD_MEDIA_READY.name),
                orderBy(OrderASC("date")),
                limit(1)
            )
        )
    }

    /**
     * Follows the same one-oldest-row pattern, for UPLOAD_MULTI_MEDIA_READY.
     */
    fun getMultiMediaReadyMessage(): Flowable<Message> {
        return getFlowable(
            selectWhere(
                equal("status", Message.Status.UPLOAD_MULTI_MEDIA_READY.name),
                orderBy(OrderASC("date")),
                limit(1)
            )
        )
    }

    /**
     * Several rows can share a position; they come back newest first.
     */
    fun getByPosition(internalCounterId: Long, position: Long): List<Message> {
        return getByPosition(selectByPosition(internalCounterId, position))
    }

    /**
     * messageId > -1 leaves out pending rows, so only a row with an assigned messageId at that
     * position is returned.
     */
    fun getMessageByPosition(internalCounterId: Long, position: Long): Message? {
        return getEntity(selectWhere(equal("position", position), and(), equal("internalCounterId", internalCounterId.toString()), and(), equal("messageId", ">", (-1L).toString())))
    }

    private fun selectByPosition(internalCounterId: Long, position: Long): SimpleSQLiteQuery {
        return selectWhere(
            equal("internalCounterId", internalCounterId.toString()),
            and(),
            equal("position", position.toString()),
            orderBy(OrderDESC("date"))
        )
    }

    /**
     * Passes chatId as the value and "chatId" as the column name to the inherited deleteEntity.
     */
    fun deleteByChatId(chatId: Long) {
        deleteEntity(chatId, "chatId")
    }

    /**
     * Loads the full row just to test whether it exists.
     */
    fun contains(id: MessageId): Boolean {
        return getEntity(
            selectWhere(
                equal("chatId", id.chatId.toString()),
                and(),
                equal("messageId", id.messageId.toString())
            )
        ) != null
    }

    /**
     * Room generates these from the return type: a List or a nullable value is read once, a Single
     * is a deferred one-shot read, and a Flowable re-queries on table changes. Raw SQL is not
     * checked at compile time, so a bad column name in a builder call fails only at runtime.
     */
    @RawQuery
    protected abstract fun getMessagesWithAttachmentsFlowable(query: SimpleSQLiteQuery): Flowable<List<MessageWithAttachments>>

    @RawQuery
    abstract fun getMessagesWithAttachments(query: SupportSQLiteQuery): List<MessageWithAttachments>

    @RawQuery
    protected abstract fun getMessagesWithAttachmentsSingle(query: SimpleSQLiteQuery): Single<List<MessageWithAttachments>>

    @RawQuery
    protected abstract fun getMessageWithAttachmentsFlowable(query: SimpleSQLiteQuery): Flowable<MessageWithAttachments>

    @RawQuery
    protected abstract fun getMessageWithAttachmentsSingle(query: SimpleSQLiteQuery): Single<MessageWithAttachments>

    @RawQuery
    protected abstract fun getMessagesWithAttachmentSingle(query: SimpleSQLiteQuery): Single<MessageWithAttachments>

    @RawQuery
    abstract fun getMessageWithAttachments(simpleSQLiteQuery: SupportSQLiteQuery): MessageWithAttachments?

    @RawQuery
    protected abstract fun getMessageStatusFlowable(simpleSQLiteQuery: SimpleSQLiteQuery): Flowable<MessageStatus>

    @RawQuery
    protected abstract fun getByIdFlowable(simpleSQLiteQuery: SimpleSQLiteQuery): Flowable<Message>

    @RawQuery
    protected abstract fun getMessageFlowable(simpleSQLiteQuery: SimpleSQLiteQuery): Flowable<Message>

    @RawQuery
    protected abstract fun getFlowable(simpleSQLiteQuery: SimpleSQLiteQuery): Flowable<Message>

    @RawQuery
    protected abstract fun getAllFlowable(simpleSQLiteQuery: SimpleSQLiteQuery): Flowable<List<Message>>

    /**
     * Maps rows onto the MessageIdsInfo projection and is used per chat by the public overload.
     */
    @RawQuery
    protected abstract fun getMessageIdsInfo(simpleSQLiteQuery: SimpleSQLiteQuery): List<MessageIdsInfo>

    @RawQuery
    protected abstract fun getByPosition(simpleSQLiteQuery: SimpleSQLiteQuery): List<Message>

    /**
     * messages keeps the input order of saveMessages, and internalIdsOfUpdatedMessages lists only
     * the matched rows, never the inserted ones.
     */
    data class SavedMessagesResult(
        val messages: List<Message>,
        val messageContentUpdated: Boolean,
        val internalIdsOfUpdatedMessages: List<Long>
    )
}
