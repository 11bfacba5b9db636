/*
 * Keeps the position and date each message had when it was inserted, and stamps them onto later
 * copies of that message. The map fills only while the Completable from trackInserts is
 * subscribed; updatePosition reads the map and falls back to the message's own values.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.db.Db
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.entity.message.MessageWithAttachments
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap
import toothpick.InjectConstructor

/**
 * Remembers the date and position of inserted messages and puts them back
 * into messages passed to [updatePosition].
 * */
@InjectConstructor
class MessagePositionKeeper(db: Db) {

    private val messageDao: MessageDao = db.messageDao

    internal val messagePositions = ConcurrentHashMap<Long, MessagePosition>()

    fun trackInserts(): Completable {
        return messageDao
            .insertedMesages
            .flatMapCompletable {
                Completable.fromAction {
                    // A later insert with the same internal id overwrites the earlier entry.
                    messagePositions[it.internalId] = MessagePosition(it.position, it.date)
                }
            }
    }

    fun updatePosition(messageWithAttachments: MessageWithAttachments): MessageWithAttachments {
        val message = messageWithAttachments.message
        // With no stored entry, the message's own position and date are used, so the copy equals
        // the input.
        val ids = messagePositions.getOrElse(message.internalId) {
            MessagePosition(message.position, message.date)
        }
        return messageWithAttachments.copy(message = message.copy(
            date = ids.date,
            position = ids.position
        ))
    }

    internal data class MessagePosition(val position: Long, val date: Long)

}
