/*
 * Room entity for the counters table. Room maps each constructor property to a column, stores the
 * primary key property uniq under the column id, and flattens the embedded LastMessage,
 * BriefLastMessage and Draft into columns prefixed lastmessage_, briefLastMessage_ and draft_.
 * uniq defaults to 0 with autoGenerate, so inserting a new Counter lets SQLite assign the id.
 * isJoined has no backing field and isOwnerOrAdmin is a function, so neither adds a column.
 */
package com.selvevik.db.entity.counter

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.draft.Draft

/**
 * One chat-list row per chat. uniq is the local id that messages refer to as internalCounterId;
 * groupId stays null for a private chat that exists only locally and has no server group yet.
 */
@Entity(tableName = Counter.TABLE_NAME)
data class Counter(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = COLUMN_ID)
        val uniq: Long = 0,
        val groupId: Long? = null,
        val counter: Long? = null,
        val blockedByMe: Boolean = false,
        val blockedByOpponent: Boolean = false,
        val historyStartId: Long? = null,
        val historyStartPosition: Long? = null,
        val lastSeenMessageId: Long? = null,
        val lastSeenMessagePosition: Long? = null,
        @ColumnInfo(name = COLUMN_DATE)
        val lastMessageDate: Long? = null,
        val pinned: Int = 0,
        val mentionIds: List<Long>? = null,
        val hidden: Boolean = false,
        val notificationType: NotificationType = NotificationType.ON,
        val role: GroupRole = GroupRole.USER,
        val opponentId: Long? = null,
        val opponentSeenId: Long = 0,
        @ColumnInfo(name = COLUMN_GROUP_TYPE)
        val type: Group.Type,
        val isVisible: Boolean = true,
        val isTyping: Boolean = false,
        val typingUserIds: List<Long>? = null,
        val hasFailedMessage: Boolean = false,
        val lastSeenPinId: Long = 0,
        val pinType: PinType = PinType.HAS_NOT_PIN_MESSAGES,
        val pinnedMessagesCount: Int = 0,
        val activeVoiceCallId: Long? = null,
        val activeVoIPCallType: VoIPCallType = VoIPCallType.NO_CALLS,
        @Embedded(prefix = "lastmessage_")
        val lastMessage: LastMessage? = null,
        @Embedded(prefix = "briefLastMessage_")
        val briefLastMessage: BriefLastMessage? = null,
        @Embedded(prefix = "draft_")
        val draft: Draft? = null
) {
    /**
     * Counters made locally before the chat is joined (a private chat without a server group, or a
     * group only looked at) are kept out of the chat list.
     */
    val isJoined: Boolean
        get() = groupId != null && isVisible

    // True only for the OWNER and ADMIN roles; USER, which is the default, gives false.
    fun isOwnerOrAdmin() = role == GroupRole.OWNER || role == GroupRole.ADMIN

    // NO_CALLS is the default value of activeVoIPCallType.
    enum class VoIPCallType {
        P2P, GROUP, NO_CALLS
    }

    // HAS_NOT_PIN_MESSAGES is the default of pinType, alongside pinnedMessagesCount defaulting to
    // 0.
    enum class PinType {
        HAS_NOT_PIN_MESSAGES, HAS_PIN_MESSAGES, HAS_PIN_MESSAGE_TO_READ
    }

    // These are column names that differ from the property names, so raw SQL against this table
    // must use them, e.g. `id` rather than uniq and `date` rather than lastMessageDate.
    companion object {
        const val TABLE_NAME = "counters"
        const val COLUMN_ID = "id"
        const val COLUMN_DATE = "date"
        const val COLUMN_GROUP_TYPE = "group_type"
    }
}
