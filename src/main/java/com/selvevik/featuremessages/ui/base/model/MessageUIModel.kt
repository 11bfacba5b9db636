/*
 * Base UI model for message rows in the chat adapter. It carries the message id, internal
 * counters, position and date. MessageId is a composite key of chat id and global id.
 */
package com.selvevik.featuremessages.ui.base.model

import com.selvevik.shareui.adapter.DisplayableItem

abstract class MessageUIModel(
    open val id: MessageId,
    open val internalCounterId: Long,
    open val internalId: Long,
    open val position: Long,
    override val dateInMillis: Long,
) : DisplayableItem, DateProvider {

    /**
     * Adapter identity comes from internalId, not from the composite id.
     */
    override fun areItemsTheSame() = internalId

    abstract val isMy: Boolean

    data class MessageId(
        val chatId: Long,
        val globalId: Long,
    ) {
        /**
         * Equality and hashing look at both chatId and globalId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageId) return false
            return chatId == other.chatId && globalId == other.globalId
        }

        override fun hashCode(): Int {
            // Mixes both fields. For example, chatId 1 and globalId 2 give 31 * 1 + 2 = 33.
            return 31 * chatId.hashCode() + globalId.hashCode()
        }

        companion object {
            const val DEFAULT_VALUE: Long = -1L
        }
    }
}
