/*
 * Room entity that stores message fields in one table. MessageId, forward, system, buttons markup
 * and media are embedded as column groups. The class body derives lastDate from editDate and date
 * and marks it @Ignore, so it is not a column.
 */
package com.selvevik.db.entity.counter

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import com.selvevik.db.entity.message.ButtonsMarkup
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageForward
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.media.MessageMedia
import com.selvevik.db.entity.message.system.MessageSystem

/**
 * Room sets a nullable embedded group to null when all of its columns are null.
 */
@Entity
data class LastMessage(
        @Embedded
        val id: MessageId,
        val senderId: Long,
        val date: Long,
        val position: Long,
        val status: Message.Status,
        val type: Message.Type,
        val replyMsgId: Long? = null,
        val peerId: Long? = null,
        val editDate: Long? = null,
        val deleted: Boolean = false,
        val message: String? = null,
        val entities: List<MessageEntity>? = null,
        @Embedded
        val forward: MessageForward? = null,
        @Embedded
        val system: MessageSystem? = null,
        @Embedded
        val buttonsMarkup: ButtonsMarkup? = null,
        @Embedded
        @Deprecated(
                message = "for getting images or videos use Media entity"
        )
        val media: MessageMedia? = null,
        val internalId: Long? = null,
        val clientRandomId: Long? = null
) {
    /**
     * The edit time wins when present: editDate 200 and date 100 give 200, and a null editDate
     * gives 100. The value is not stored, so it is computed again on each construction.
     */
    @Ignore
    val lastDate: Long = editDate?.let { editDate } ?: date
}
