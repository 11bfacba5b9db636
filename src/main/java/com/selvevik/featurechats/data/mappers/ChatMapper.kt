/*
 * Builds chat-list UI models from database counters, users and groups. It derives the mute,
 * mention and delivery-status flags, avatar initials and call-summary string resources. Callers
 * supply the already formatted last-message text and author along with the current sender.
 */
package com.selvevik.featurechats.data.mappers

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.system.MessageSystemCall
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.SenderId
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.data.CounterDataModel
import com.selvevik.featurechats.data.CounterStatus
import com.selvevik.featurechats.data.CounterTypingData
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId

/**
 * Wraps the counter model and the caller-supplied avatar into one chat row.
 */
fun mapChatData(counter: Counter, lastMessage: StringResources, lastMessageAuthor: StringResources?, typingData: CounterTypingData?, avatar: AvatarDataModel, self: SenderId): ChatDataModel {
    return ChatDataModel(
        counter = mapCounterDataModel(counter, lastMessage, lastMessageAuthor, self, typingData),
        avatar = avatar
    )
}

fun mapCounterDataModel(
    counter: Counter,
    lastMessage: StringResources,
    lastMessageAuthor: StringResources?,
    self: SenderId,
    typingData: CounterTypingData?
): CounterDataModel {
    // Both id and chatId come from groupId, and a null counter value becomes 0 unread. Mention is
    // true only if there are unread messages and an entity in the last message mentions self. For
    // example, with counter 3 and a mention of userId 42 while self is 42, it is true; with
    // counter 0 it is false.
    return CounterDataModel(
            id = counter.groupId,
            chatId = counter.groupId,
            uniq = UniqCounterId(counter.uniq),
            opponentId = counter.opponentId,
            pinned = counter.pinned,
            lastMessageText = lastMessage,
            lastMessageDate = counter.lastMessageDate,
            lastMessageAuthor = lastMessageAuthor,
            counter = counter.counter ?: 0,
            mute = counter.notificationType === NotificationType.OFF,
            mention = (counter.counter ?: 0L) > 0 &&
                                        (counter?.lastMessage?.entities
                                            ?.firstOrNull { it.mention?.userId == self.senderId } != null),
            draftMessage = counter.draft?.message,
            typing = typingData,
            status = mapCounterStatus(counter, self.senderId),
            activeVoIPCallId = counter.activeVoiceCallId
    )
}

/**
 * The user id serves as both the avatar id and the colour seed, and the type is always P2P.
 */
fun User.mapAvatarDataModel() = AvatarDataModel(
    userId = id,
    colorRandomSeed = id,
    type = Group.Type.P2P,
    image = photo,
    name = uiName,
    stub = stub(),
    isOnline = isOnline,
    lastSeenTimestamp = lastSeenTimestamp
)

/**
 * group.type must be non-null, or !! throws. The name falls back to the type name, then to the
 * literal "null".
 */
fun mapAvatarDataModel(group: Group) = AvatarDataModel(
    userId = null,
    colorRandomSeed = group.id,
    type = group.type!!,
    image = group.image,
    name = group.name ?: group.type?.name ?: "null",
    stub = group.stub(),
    isOnline = false,
    lastSeenTimestamp = -1
)

/**
 * Placeholder avatar for a user that is known only by id, with empty name and initials.
 */
fun mapAvatarDataModel(userId: Long) = AvatarDataModel(
    userId = userId,
    colorRandomSeed = userId,
    type = Group.Type.P2P,
    image = null,
    name = "",
    stub = "",
    isOnline = false,
    lastSeenTimestamp = 0
)

/**
 * Uses the first character of the name, otherwise the first two characters of the type name. For
 * example, "Design" gives "D", and a null name with type P2P gives "P2".
 */
private fun Group.stub() = (name?.firstOrNull() ?: type?.name?.take(2) ?: "").toString()

/**
 * Builds initials from the first and last name, for example "Anna" and "Berg" give "AB". A null
 * user or null names give "".
 */
private fun User?.stub() = ((this?.firstName?.firstOrNull() ?: "") to (this?.lastName?.firstOrNull() ?: "")).let { "${it.first}${it.second}" }

/**
 * Checks run in order, so a failed message wins over a deleted one. Only the user's own, undeleted
 * last message gets a delivery state.
 */
private fun mapCounterStatus(counter: Counter, selfId: Long): CounterStatus {
    val message = counter.lastMessage
    return when {
        counter.hasFailedMessage -> CounterStatus.FAILED
        message?.deleted == true -> CounterStatus.NONE
        message == null || message.senderId != selfId -> CounterStatus.NONE
        // An id of -1 or an id above opponentSeenId means the message is not yet seen. With
        // opponentSeenId 10, a SENT message with id 12 gives SENT, while id 10 falls to READ. This
        // when has no else, so a new Message.Status must be added here.
        message.id.messageId == -1L || counter.opponentSeenId < message.id.messageId -> {
            when (message.status) {
                Message.Status.SYNC,
                Message.Status.SENT -> CounterStatus.SENT
                Message.Status.ERROR,
                Message.Status.FAILED -> CounterStatus.FAILED
                Message.Status.UPLOAD_MEDIA_READY,
                Message.Status.UPLOAD_MULTI_MEDIA_READY,
                Message.Status.UPLOADING_MEDIA,
                Message.Status.UPLOADING_MULTI_MEDIA,
                Message.Status.SEND_READY,
                Message.Status.SENDING -> CounterStatus.SENDING
            }
        }
        else -> CounterStatus.READ
    }
}

/**
 * Returns a string resource id. For incoming calls, rejections show rejected and timeouts or
 * cancels show missed. Any other reason gives an ended text, chosen by whether the chat is P2P.
 */
fun MessageSystemCall.mapCallText(isMy: Boolean, isP2P: Boolean): Int {
   return when(endCallReason) {
        // The caller's own rejected call reads as an ordinary outgoing call.
        END_CALL_REASON_REJECTED -> if (isMy) R.string.mobile_call_message_outgoing else R.string.mobile_call_message_rejected
        END_CALL_REASON_REJECTED_ON_ANOTHER_CALL -> if (isMy) R.string.mobile_call_message_outgoing else R.string.mobile_call_message_rejected
        END_CALL_REASON_CANCELLED_BY_TIMEOUT -> if (isMy) R.string.mobile_call_message_outgoing else R.string.mobile_call_message_missed
        END_CALL_REASON_CANCELLED -> if (isMy) R.string.mobile_call_message_cancelled else R.string.mobile_call_message_missed
        else -> if (isP2P) R.string.mobile_call_message_ended else R.string.mobile_call_message_group_ended
    }
}

/**
 * Values matched against endCallReason in mapCallText.
 */
const val END_CALL_REASON_REJECTED = "REJECTED"
const val END_CALL_REASON_REJECTED_ON_ANOTHER_CALL = "REJECTED_ON_ANOTHER_CALL"
const val END_CALL_REASON_CANCELLED_BY_TIMEOUT = "INITIATOR_CANCELLED_BY_TIMEOUT"
const val END_CALL_REASON_CANCELLED = "INITIATOR_CANCELLED"
