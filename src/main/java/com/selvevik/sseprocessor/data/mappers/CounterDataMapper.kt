/*
 * Converts server group-state records into Counter database rows, one row per chat. The list
 * method drops any record whose group type Group.Type.getType cannot resolve. For each record it
 * keeps, it first maps the last message and the draft, the draft through the injected
 * DraftNetworkMapper. It then derives the pin, call, role and notification fields from the same
 * record. Role and notification strings that are missing or unknown fall back to USER and ON.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.datacore.mappers.mapLastMessageDb
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.mapBriefLastMessage
import com.selvevik.db.entity.group.Group
import com.selvevik.network.api.models.UserGroupStateView

class CounterDataMapper(private val draftNetworkMapper: DraftNetworkMapper) {

    /**
     * The result can be shorter than the input, because records with an unrecognised group type
     * are skipped rather than failing the whole list.
     */
    fun fromNetworkToDb(list: List<UserGroupStateView>): List<Counter> = list.mapNotNull { fromNetworkToDb(it) }

    private fun fromNetworkToDb(network: UserGroupStateView): Counter? = Group.Type.getType(network.group.type)?.let {

        val lastMessage = network.lastMessage?.let { mapLastMessageDb(it) }

        // The server's draftMessageId becomes the stored draft id, and it may be null.
        val draft = network.draft?.let { draftNetworkMapper.fromNetworkToDb(it, network.draftMessageId) }

        Counter(
                groupId = network.groupId,
                counter = network.counter,
                blockedByMe = network.blockedByMe,
                blockedByOpponent = network.blockedByOpponent,
                historyStartId = network.historyStartId,
                historyStartPosition = network.historyStartPosition,
                lastMessage = lastMessage,
                briefLastMessage = lastMessage?.let { mapBriefLastMessage(it) },
                lastSeenMessageId = network.lastSeenMessageId,
                lastSeenMessagePosition = network.lastSeenMessagePosition,
                lastMessageDate = lastMessage?.date ?: network.group.creationDate,
                pinned = if (network.pinned) 1 else 0,
                mentionIds = network.mentionIds,
                hidden = network.hidden,
                notificationType = fromNetworkNotificationToDb(network.notificationType.value),
                role = fromNetworkRoleToDb(network.role?.value),
                opponentId = network.opponent?.id,
                opponentSeenId = network.opponentSeenId ?: 0,
                type = it,
                draft = draft,

                lastSeenPinId = network.seenPinId,
                pinType = when {
                    // A null pinned list is not empty, so it falls through to a comparison against
                    // 0. For example, if the last pinId is 7 and seenPinId is 5, the result is
                    // HAS_PIN_MESSAGE_TO_READ; if seenPinId is 7 or more, the result is
                    // HAS_PIN_MESSAGES.
                    network.group.pinnedMessages?.isEmpty() == true -> Counter.PinType.HAS_NOT_PIN_MESSAGES

                    (network.group.pinnedMessages?.lastOrNull()?.pinId
                            ?: 0) <= network.seenPinId -> Counter.PinType.HAS_PIN_MESSAGES

                    else -> Counter.PinType.HAS_PIN_MESSAGE_TO_READ
                },
                pinnedMessagesCount = network.group.pinnedMessages?.size ?: 0,
                activeVoiceCallId = network.activeVoiceCallConfig?.callId,
                activeVoIPCallType = network.activeVoiceCallConfig?.groupType?.let { Counter.VoIPCallType.valueOf(it) }
                        ?: Counter.VoIPCallType.NO_CALLS
        )
    }

    /**
     * valueOf matches constant names exactly and is case-sensitive, so null or any name that is
     * not a constant yields ON.
     */
    fun fromNetworkNotificationToDb(network: String?): NotificationType {

        return network?.let {

            try {
                // Because let is inline, this return and the one in the catch leave the whole
                // function, not just the lambda.
                return NotificationType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                return NotificationType.ON
            }
        } ?: NotificationType.ON
    }

    /**
     * Follows the same pattern as the notification mapping: null or an unknown name becomes USER
     * instead of throwing.
     */
    private fun fromNetworkRoleToDb(network: String?): GroupRole = network?.let {

        try {
            return GroupRole.valueOf(it)
        } catch (e: IllegalArgumentException) {
            return GroupRole.USER
        }
    } ?: GroupRole.USER
}
