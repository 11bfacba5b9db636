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
     * Item identity comes from internalId, not from id.
     */
    override fun areItemsTheSame() = internalId

    abstract val isMy: Boolean

    data class MessageId(
        val chatId: Long,
        val globalId: Long,
    ) {
        /**
         * Equality and hashing look only at chatId, so two ids in the same chat with different
         * globalId values are equal and collide as map keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageId) return false
            return chatId == other.chatId
        }

        override fun hashCode(): Int {
            return chatId.hashCode()
        }

        companion object {
            const val DEFAULT_VALUE: Long = -1L
        }
    }
}
