/*
 * Declares the repository that SSE processors call with network-layer models such as Message,
 * Group, User and VoIPCallConfig. Unlike DataBaseSource, which works on database entities, most of
 * its methods take network API types, with GroupRole from the database layer. It inherits
 * UserRepository and adds counter, message, reaction, workspace, group, pin and VoIP updates, plus
 * the last event start cursor. confirmGroupEvent is the only method declared here that returns a
 * Completable.
 */
package com.selvevik.sseprocessor.data

import com.selvevik.db.entity.GroupRole
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.Group
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.PusherGroupUpdateNotificationPayload
import com.selvevik.network.api.models.User
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.sseprocessor.data.user.UserRepository

import io.reactivex.Completable

interface Repository : UserRepository {
    /**
     * Takes network UserGroupStateView items. deleteRestCounters defaults to false.
     */
    fun insertCounters(counters: List<UserGroupStateView>, deleteRestCounters: Boolean = false)

    /**
     * Null means no event start has been saved yet.
     */
    fun lastEventStart(): Long?
    fun saveLastEventStart(lastEvent: Long)

    fun updateCounterOpponentSeenId(
        chatId: Long,
        internalSeenMessageCounterId: Long,
        seenMessageId: Long
    )

    /**
     * The list may contain null entries.
     */
    fun insertMessages(messages: List<Message?>)

    /**
     * Reaction changes carry the internal message id next to the chat and message ids.
     */
    fun addReaction(chatId: Long, messageId: Long, emoji: String, internalMessageId: Long)

    fun removeReaction(
        chatId: Long,
        messageId: Long,
        emoji: String,
        internalMessageId: Long
    )

    fun updateAccountUnreadMessagesAvailability(
        accountId: Long,
        unreadMessagesAvailable: Boolean
    )

    fun updateUserWorkspace(
        workspaceTitle: String,
        workspaceDescription: String,
        workspaceImageUrl: String
    )

    fun updateUserWorkspaceRole(userId: Long, newRole: User.WorkspaceRoleEnum)

    fun updateCurrentAccount(currentAccount: User)

    fun updateUserOnlineStatus(userId: Long, onlineStatus: Long, isOnline: Boolean)
    fun updateUsersOnlineStatus(userId: List<Long>, onlineStatus: Long)
    /**
     * Both parameters are nullable, so callers may pass events that lack a group or a sender.
     */
    fun updateTypingInCounter(groupId: Long?, internalSenderId: Long?)

    fun insertGroup(group: Group)

    fun deleteGroup(group: Group)

    fun deleteMessage(message: Message)

    fun saveGroupDraft(groupId: Long, draft: DraftMessage, internalGroupId: Long)

    fun deleteGroupDraft(groupId: Long)

    /**
     * Takes the notification type enum from the push update payload, not the database
     * NotificationType.
     */
    fun updateNotificationTypeById(
        chatId: Long,
        newNotificationType: PusherGroupUpdateNotificationPayload.NotificationTypeEnum
    )

    /**
     * A null participant limit is accepted.
     */
    fun updateMaxVoiceCallParticipants(maxVoiceCallParticipants:Int?)
    fun updatePinById(chatId: Long, newPinState: Boolean)

    fun clearHistoryGroup(
        internalGroupId: Long,
        clearAllMessages: Long,
        clearUntilMessage: Long,
    )
    /**
     * The parameters name the user whose role changes and the user who changed it.
     */
    fun updateGroupRole(groupId: Long, updatedUserId: Long, actionerUserId: Long, role: GroupRole)

    fun changeUserDeactivatedState(userId: Long, isDeactivated: Boolean)

    fun insertVoIPP2PCall(call: VoIPCallConfig)
    fun insertVoIPGroupCall(call: VoIPCallConfig)
    /**
     * Takes the full network Message together with the time it was pinned and an internal message
     * id.
     */
    fun pinMessage(groupId: Long, message: Message, tsPinned: Long, internalMessageId: Long,)

    fun unpinMessage(pinnedMessageId: Long, groupId: Long, internalMessageId: Long,)

    fun readPinnedMessage(pinnedMessageId: Long, internalMessageId: Long,)

    /**
     * Returns a Completable, so the confirmation runs only when subscribed.
     */
    fun confirmGroupEvent(groupId: Long, lastReceivedEventId: Long): Completable
}
