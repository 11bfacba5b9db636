package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.CounterWithGroup
import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.db.entity.counter.mapBriefLastMessage
import com.selvevik.db.entity.counter.mapLastMessage
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.draft.Draft

import io.reactivex.Flowable
import io.reactivex.Single

internal fun Message.isFailed() = status == Message.Status.FAILED && !deleted

internal fun LastMessage.isFailed() = status == Message.Status.FAILED && !deleted

@Dao
abstract class CounterDao : EntityDao<Counter>() {
    override fun getTableName() = Counter.TABLE_NAME
    override fun getPrimaryKey() = Counter.COLUMN_ID

    /**
     * The chat list: visible counters, pinned chats first, then the newest last message first.
     */
    fun getAllFlowable(): Flowable<List<Counter>> = getAllFlowable(selectWhere(
            equal(COLUMN_IS_VISIBLE, 1),
            chatListOrder()))

    /**
     * The first count rows of the chat list.
     */
    fun getCounters(count: Int): Flowable<List<Counter>> = getAllFlowable(selectWhere(
            equal(COLUMN_IS_VISIBLE, 1),
            chatListOrder(),
            limit(count)))

    fun getAllChannelsFlowable(): Flowable<List<Counter>> = getAllFlowable(selectWhere(
            equal(Counter.COLUMN_GROUP_TYPE, Group.Type.CHANNEL.name),
            and(),
            equal(COLUMN_IS_VISIBLE, 1),
            chatListOrder()))

    fun getByIdFlowable(uniq: Long): Flowable<Counter> = getByIdFlowable(selectById(uniq))

    fun getCounter(uniq: Long): Flowable<Counter> = getByIdFlowable(uniq)

    fun getByGroupIdFlowable(groupId: Long): Flowable<Counter> =
            getByIdFlowable(selectWhere(equal(COLUMN_GROUP_ID, groupId)))

    fun getByOpponentIdFlowable(userId: Long): Flowable<Counter> =
            getByIdFlowable(selectWhere(equal(COLUMN_OPPONENT_ID, userId)))

    fun getCounterByGroupId(groupId: Long): Single<Counter> =
            getEntitySingle(selectWhere(equal(COLUMN_GROUP_ID, groupId)))

    fun getEntityByGroupId(groupId: Long): Counter? = getEntity(groupId, COLUMN_GROUP_ID)

    fun getByOpponentId(userId: Long): Counter? = getEntity(userId, COLUMN_OPPONENT_ID)

    fun getCountersWithGroupByGroupIdFlowable(groupId: Long): Flowable<CounterWithGroup> =
            getCounterWithGroupFlowable(SimpleSQLiteQuery(
                    "SELECT * FROM `counters` INNER JOIN `groups` ON `counters`.`groupId` = `groups`.`group_id`" +
                            " WHERE `counters`.`groupId` = ?", arrayOf(groupId)))

    /**
     * Emits the id of the last message the opponent has seen, again only when it changes.
     */
    fun getOpponentSeenId(uniq: Long): Flowable<Long> =
            getByIdFlowable(uniq).map(CounterDaoGetOpponentSeenIdClosure).distinctUntilChanged()

    fun getAllNotIn(uniqs: List<Long>): List<Counter> = getAllEntities().filter { it.uniq !in uniqs }

    /**
     * A private chat with the user; made locally, without a group and out of the chat list, when
     * there is none yet.
     */
    @Transaction
    open fun getOrCreateP2P(userId: Long): Counter = getByOpponentId(userId)
            ?: create(Counter(opponentId = userId, type = Group.Type.P2P, isVisible = false))

    /**
     * Ties the private chat with the user to the group the server made for it and shows it in the
     * chat list.
     */
    @Transaction
    open fun getOrCreateP2P(userId: Long, groupId: Long): Counter {
        val counter = getByOpponentId(userId) ?: getEntityByGroupId(groupId)
                ?: return create(Counter(groupId = groupId, opponentId = userId, type = Group.Type.P2P))
        return counter.copy(groupId = groupId, opponentId = userId, isVisible = true)
                .also { updateEntities(it) }
    }

    /**
     * A group looked at before it is joined gets a counter kept out of the chat list; the server's
     * counter replaces its fields once the group is joined.
     */
    @Transaction
    open fun getOrCreateGroup(groupId: Long): Counter = getEntityByGroupId(groupId)
            ?: create(Counter(groupId = groupId, type = Group.Type.CHANNEL, isVisible = false))

    /**
     * The counter of a group or channel just made by the current user.
     */
    @Transaction
    open fun createNewCounter(type: Group.Type, role: GroupRole, groupId: Long, createdAt: Long): Counter =
            getEntityByGroupId(groupId)
                    ?: create(Counter(groupId = groupId, type = type, role = role, lastMessageDate = createdAt))

    @Transaction
    open fun updateDraft(groupId: Long, draft: Draft?) {
        updateByGroupId(groupId) { it.copy(draft = draft) }
    }

    @Transaction
    open fun updateNotificationType(groupId: Long, notificationType: NotificationType) {
        updateByGroupId(groupId) { it.copy(notificationType = notificationType) }
    }

    @Transaction
    open fun updatePinnedState(groupId: Long, pinned: Boolean) {
        updateByGroupId(groupId) { it.copy(pinned = if (pinned) 1 else 0) }
    }

    @Transaction
    open fun updateOpponentSeenId(groupId: Long, messageId: Long) {
        updateByGroupId(groupId) { it.copy(opponentSeenId = messageId) }
    }

    @Transaction
    open fun updateRole(groupId: Long, role: GroupRole) {
        updateByGroupId(groupId) { it.copy(role = role) }
    }

    /**
     * Messages up to the history start are cleared, and with them a last message among them.
     */
    @Transaction
    open fun clearHistory(groupId: Long, historyStartId: Long, historyStartPosition: Long) {
        updateByGroupId(groupId) {
            val cleared = (it.lastMessage?.position ?: Long.MAX_VALUE) <= historyStartPosition
            it.copy(
                    historyStartId = historyStartId,
                    historyStartPosition = historyStartPosition,
                    lastMessage = if (cleared) null else it.lastMessage,
                    briefLastMessage = if (cleared) null else it.briefLastMessage
            )
        }
    }

    @Transaction
    open fun updateTypingState(uniq: Long, isTyping: Boolean, typingUserIds: List<Long>?): Counter =
            getEntityById(uniq).copy(isTyping = isTyping, typingUserIds = typingUserIds)
                    .also { updateEntities(it) }

    /**
     * Only the stored last message is touched, and only when it is the given message.
     */
    @Transaction
    open fun updateLastMessageStatus(uniq: Long, internalMessageId: Long, status: Message.Status) {
        val counter = getEntityById(uniq) ?: return
        val lastMessage = counter.lastMessage
        if (lastMessage != null && lastMessage.internalId == internalMessageId) {
            val updated = lastMessage.copy(status = status)
            updateEntities(counter.copy(lastMessage = updated, hasFailedMessage = updated.isFailed()))
        }
    }

    /**
     * Stores the message as the chat's last one when it is not older than the stored one.
     */
    @Transaction
    open fun updateLastMessage(uniq: Long, message: Message) {
        val counter = getEntityById(uniq) ?: return
        val last = counter.lastMessage
        if (last == null || last.position <= message.position || counter.briefLastMessage?.compareWith(message) == true) {
            updateEntities(counter.copy(
                    lastMessage = mapLastMessage(message),
                    briefLastMessage = mapBriefLastMessage(message),
                    lastMessageDate = message.lastDate,
                    hasFailedMessage = message.isFailed()
            ))
        }
    }

    @Transaction
    open fun updateCounterAfterAddPinMessage(chatId: Long, pinId: Long) {
        updateByGroupId(chatId) {
            it.copy(
                    pinnedMessagesCount = it.pinnedMessagesCount + 1,
                    pinType = if (pinId > it.lastSeenPinId) Counter.PinType.HAS_PIN_MESSAGE_TO_READ
                              else Counter.PinType.HAS_PIN_MESSAGES
            )
        }
    }

    @Transaction
    open fun updateCounterAfterDeletePinMessage(chatId: Long, pinId: Long, pinnedMessageCount: Int) {
        updateByGroupId(chatId) {
            it.copy(
                    pinnedMessagesCount = pinnedMessageCount,
                    pinType = when {
                        pinnedMessageCount <= 0 -> Counter.PinType.HAS_NOT_PIN_MESSAGES
                        it.pinType == Counter.PinType.HAS_NOT_PIN_MESSAGES -> Counter.PinType.HAS_PIN_MESSAGES
                        else -> it.pinType
                    }
            )
        }
    }

    /**
     * The pin the user has just read is the chat's latest one, so no pin is left to read.
     */
    @Transaction
    open fun updateCounterAfterReadPinMessage(chatId: Long, pinId: Long) {
        updateByGroupId(chatId) {
            it.copy(
                    lastSeenPinId = maxOf(it.lastSeenPinId, pinId),
                    pinType = if (it.pinnedMessagesCount > 0) Counter.PinType.HAS_PIN_MESSAGES
                              else Counter.PinType.HAS_NOT_PIN_MESSAGES
            )
        }
    }

    /**
     * A pin read on any device: pins after it, up to the latest stored one, are still to read.
     */
    @Transaction
    open fun updateCounterAfterReadPinnedMessage(chatId: Long, pinId: Long, lastPinId: Long) {
        updateByGroupId(chatId) {
            it.copy(
                    lastSeenPinId = pinId,
                    pinType = if (pinId >= lastPinId) Counter.PinType.HAS_PIN_MESSAGES
                              else Counter.PinType.HAS_PIN_MESSAGE_TO_READ
            )
        }
    }

    @Transaction
    open fun updateCounterAfterVoIPActiveCallSuccess(chatId: Long, callId: Long, callType: Counter.VoIPCallType) {
        updateByGroupId(chatId) { it.copy(activeVoiceCallId = callId, activeVoIPCallType = callType) }
    }

    /**
     * Only the call that is stored as active is cleared.
     */
    @Transaction
    open fun updateCounterAfterVoIPStoppedCallSuccess(chatId: Long, callId: Long) {
        updateByGroupId(chatId) {
            if (it.activeVoiceCallId == callId) {
                it.copy(activeVoiceCallId = null, activeVoIPCallType = Counter.VoIPCallType.NO_CALLS)
            } else {
                it
            }
        }
    }

    private fun create(counter: Counter): Counter = counter.copy(uniq = insertEntities(counter))

    private inline fun updateByGroupId(groupId: Long, change: (Counter) -> Counter) {
        getEntityByGroupId(groupId)?.let { updateEntities(change(it)) }
    }

    private fun chatListOrder() = orderBy(OrderDESC(COLUMN_PINNED), OrderDESC(Counter.COLUMN_DATE))

    @RawQuery(observedEntities = [Counter::class])
    protected abstract fun getAllFlowable(selectQuery: SimpleSQLiteQuery): Flowable<List<Counter>>

    @RawQuery(observedEntities = [Counter::class])
    protected abstract fun getByIdFlowable(selectQuery: SimpleSQLiteQuery): Flowable<Counter>

    @RawQuery(observedEntities = [Counter::class, Group::class])
    protected abstract fun getCounterWithGroupFlowable(selectQuery: SimpleSQLiteQuery): Flowable<CounterWithGroup>

    companion object {
        private const val COLUMN_GROUP_ID = "groupId"
        private const val COLUMN_OPPONENT_ID = "opponentId"
        private const val COLUMN_IS_VISIBLE = "isVisible"
        private const val COLUMN_PINNED = "pinned"
    }
}
