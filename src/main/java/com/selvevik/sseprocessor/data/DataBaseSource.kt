/*
 * Declares the local persistence contract that SSE event handling writes through, working on
 * database entities rather than network models. It extends the contacts, messages and user
 * database sources, so a single implementation has to satisfy all three as well as the members
 * listed here. The last event start is kept here as a cursor, and counters, reactions, pins,
 * groups, workspace data and VoIP calls are updated as events arrive.
 */
package com.selvevik.sseprocessor.data

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureDataContacts.data.ContactsDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.network.api.models.PinnedMessage

/**
 * Any implementation must also satisfy ContactsDataBaseSource, MessagesDataBaseSource and
 * UserDataBaseSource.
 */
interface DataBaseSource : ContactsDataBaseSource, MessagesDataBaseSource, UserDataBaseSource {
    fun setLastEventStart(nextEventStart: Long)
    /**
     * A null return means no start position has been stored through setLastEventStart.
     */
    fun getLastEventStart(): Long?

    fun insertCounters(counter: List<Counter>, deleteRestCounters: Boolean = false): List<Counter>
    /**
     * The seen position is identified by both an internal counter id and a message id.
     */
    fun updateCounterOpponentSeenId(chatId: Long, internalSeenCounterId: Long, seenMessageId: Long,)
    fun deleteReactionsByGroupIdAndMessageId(chatId: Long, messageId: Long)
    /**
     * A reaction is identified by chat, message, emoji and user together, so the same emoji from
     * another user is a separate entry.
     */
    fun deleteReaction(
        chatId: Long,
        messageId: Long,
        emoji: String,
        userId: Long
    )

    fun addReaction(reaction: Reaction)
    /**
     * Returns the resulting Counter. A null typingUsersIds is accepted alongside the isTyping
     * flag.
     */
    fun updateTypingState(
        counterId: Long,
        isTyping: Boolean,
        typingUsersIds: List<Long>?
    ): Counter

    /**
     * Null when no user with this id is stored.
     */
    fun getUserById(userId: Long): User?
    fun updateCurrentAccount(accountUser: UserAccount)
    /**
     * Returns null when no current account is available.
     */
    fun getCurrentUser(): UserAccount?
    fun updateAccountUnreadMessagesAvailability(accountId: Long, unreadMessagesAvailable: Boolean)

    fun updateUserWorkspace(
        workspaceTitle: String,
        workspaceDescription: String,
        workspaceImageUrl: String
    )

    fun updateNotificationTypeById(chatId: Long, notificationTypeEnum: NotificationType)
    /**
     * Accepts null, so a missing limit can be passed through.
     */
    fun updateMaxVoiceCallParticipants(maxGroupCallParticipants:Int?)

    fun insertGroups(networkGroups: List<Group>)

    fun insert(networkGroup: Group)

    fun getGroupById(groupId: Long): Group?

    fun getCounterById(groupId: Long): Counter?

    fun getMessageById(messageId: MessageId): Message?

    fun updatePinById(chatId: Long, isPinned: Boolean)

    /**
     * All three values are Long, including clearAllMessages and clearUntilMessage.
     */
    fun clearHistoryGroup(
        internalGroupId: Long,
        clearAllMessages: Long,
        clearUntilMessage: Long,
    )

    /**
     * Records both the user whose role changes and the user who made the change, each by internal
     * id.
     */
    fun updateGroupRole(
        internalGroupId: Long,
        internalUserId: Long,
        internalUserIdFrom: Long,
        groupRole: GroupRole
    )

    fun insertPinMessages(pinnedMessages: List<PinnedMessage>)
    /**
     * Inserting a pin is paired with a counter update in one call.
     * deletePinMessageWithUpdatingCounter is the matching removal.
     */
    fun insertPinMessageWithUpdatingCounter(
        chatId: Long,
        chatInternalIdTo: Long,
        pinMessageId: Long,
        tsPinned: Long,
    )

    fun deletePinMessage(pinMessage: PinMessage)

    fun readPinnedMessage(chatId: Long, readPinId: Long)

    fun deletePinMessageWithUpdatingCounter(chatId: Long, unpinMessageId: Long, )

    /**
     * Plural and single insert variants exist for both P2P and group calls.
     */
    fun insertVoIPP2PCalls(call: List<VoIPP2PCall>)
    fun insertVoIPGroupCalls(call: List<VoIPGroupCall>)
    fun insertVoIPGroupCall(call: VoIPGroupCall)
    fun insertVoIPP2PCall(call: VoIPP2PCall)
}
