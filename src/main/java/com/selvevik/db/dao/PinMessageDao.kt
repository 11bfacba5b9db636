/*
 * Stores pinned messages in the "pin_message" table, keyed by pinId, using query helpers from
 * ProtectedEntityDao. Lookups by chat sort on pinId descending, so the newest pin comes first.
 * insertOrUpdatePinMessages brings each chat's stored pins in line with an incoming map. It
 * compares (pinId, serverMessageId) pairs per chat and collects the rows to insert and to delete
 * across all chats. Then it applies the deletes and the inserts in two batches.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.entity.pin.PinMessage
import io.reactivex.Single
import timber.log.Timber

@Dao
abstract class PinMessageDao : ProtectedEntityDao<PinMessage>() {

    override fun getTableName(): String = "pin_message"

    override fun getPrimaryKey(): String = "pinId"

    protected abstract fun getSingle(query: SimpleSQLiteQuery): Single<PinMessage>

    protected abstract fun getAllSingle(query: SimpleSQLiteQuery): Single<List<PinMessage>>

    fun insertPinnedMessage(pinnedMessage: PinMessage) {
        insertEntities(pinnedMessage)
    }

    fun insertPinnedMessages(pinnedMessages: List<PinMessage>) {
        insertEntities(pinnedMessages)
    }

    /**
     * The highest pinId counts as the newest, and limit(1) keeps only that row. For example, if a
     * chat has pins 3, 7 and 5, pin 7 is returned.
     */
    fun getLastPinMessageByChatId(chatId: Long) =
        getEntity(selectWhere(equal("chatId", chatId), orderBy(OrderDESC("pinId")), limit(1)))

    fun getAllPinnedMessageByChatId(chatId: Long) =
        getAllSingle(selectWhere(equal("chatId", chatId), orderBy(OrderDESC("pinId"))))

    /**
     * This matches on serverMessageId alone, so it returns every pin of that server message, in
     * any chat.
     */
    fun getPinnedMessages(messageId: Long) =
        getAllSingle(selectWhere(equal("serverMessageId", messageId)))

    fun getPinnedMessageByMessageId(messageId: Long) =
        getSingle(selectWhere(equal("serverMessageId", messageId)))

    fun deletePinnedMessage(pinnedMessage: PinMessage) {
        deleteEntities(pinnedMessage)
    }

    fun deletePinnedMessageByPinId(pinId: Long) {
        deleteEntity(pinId, "pinId")
    }

    fun deletePinnedMessagesByChatId(chatId: Long) {
        deleteEntity(chatId, "chatId")
    }

    /**
     * An empty map returns before any query or log call runs.
     */
    open fun insertOrUpdatePinMessages(pinnedMessages: Map<Long, List<PinMessage>>) {
        if (pinnedMessages.isEmpty()) {
            return
        }

        val entitiesToDelete = mutableListOf<PinMessage>()
        val entitiesToInsert = mutableListOf<PinMessage>()

        Timber.d("pin: ====START[INSERT_PIN]====")
        Timber.d("pin: pinned message size -> ${pinnedMessages.size}")

        for ((chatId, messagePins) in pinnedMessages) {
            Timber.d("pin: chat id -> $chatId pinned message size -> ${messagePins.size}")
            // The stored rows for each chat are read before anything is written. So each
            // comparison sees the table as it was when the call began.
            val alreadyInsertedEntities = getAllEntities(selectWhere(equal("chatId", chatId)))
            Timber.d("pin: already inserted size -> ${alreadyInsertedEntities.size}")
            // For example, stored (pin 1, msg 10) and (pin 2, msg 20) against incoming (1, 10) and
            // (2, 30) give insert (2, 30) and delete (2, 20). A chat mapped to an empty list has
            // every stored pin marked for deletion.
            val toInsert = messagePins.filter { pin ->
                alreadyInsertedEntities.find { it.pinId == pin.pinId && it.serverMessageId == pin.serverMessageId } == null
            }
            Timber.d("pin: for insert size -> ${toInsert.size}")
            val toDelete = alreadyInsertedEntities.filter { pin ->
                messagePins.find { it.pinId == pin.pinId && it.serverMessageId == pin.serverMessageId } == null
            }
            Timber.d("pin: for delete size -> ${toDelete.size}")
            entitiesToInsert.addAll(toInsert)
            entitiesToDelete.addAll(toDelete)
        }
        Timber.d("pin: ====END[INSERT_PIN]====")
        // Deletes run before inserts for all chats together, after every chat has been compared: a
        // delete goes by pinId, so a pin that now points at another message keeps its new row.
        deleteEntities(entitiesToDelete)
        insertEntities(entitiesToInsert)
    }
}
