/*
 * Decides whether a chat's recorded last message is the same message as another one, given as
 * another summary, a full Message or a MessageId. A match needs the same chat, then an equal
 * globalId, or else an equal internalId, where a null id on either side is skipped.
 */
package com.selvevik.db.entity.counter

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId

data class BriefLastMessage(val chatId: Long, val globalId: Long? = null, val internalId: Long? = null,
                            val position: Long, val senderId: Long) {
    /**
     * Two summaries in one chat with globalIds 5 and null but internalIds 7 and 7 still match,
     * since the globalId check is passed over.
     */
    fun compareWith(other: BriefLastMessage): Boolean {
        if (chatId != other.chatId) {
            return false
        }
        globalId?.let {
            other.globalId?.let {
                if (globalId == other.globalId) {
                    return true
                }
            }
        }
        internalId?.let {
            other.internalId?.let {
                if (internalId == other.internalId) {
                    return true
                }
            }
        }
        return false
    }

    fun compareWith(other: Message): Boolean {
        if (chatId != other.id.chatId) {
            return false
        }
        if (globalId != null && other.id.globalId != null) {
            if (globalId == other.id.globalId) return true
        }
        // On a Message an internalId of 0 stands for no id, so a 0 there never matches.
        if (internalId != null && other.internalId != 0L ) {
            if (internalId == other.internalId) return true
        }

        return false
    }

    fun compareWith(other: MessageId): Boolean {
        if (chatId != other.chatId) {
            return false
        }
        // Only globalId is compared here, so a summary holding just an internalId never matches a
        // MessageId.
        if (globalId != null && other.globalId != null) {
            if (globalId == other.globalId) return true
        }
        return false
    }

}

/**
 * Two missing last messages count as the same; one missing and one present do not.
 */
fun compareWith(old: BriefLastMessage?, new: BriefLastMessage?): Boolean {
    if (old == null || new == null) {
        return old == null && new == null
    }
    return old.compareWith(new)
}
