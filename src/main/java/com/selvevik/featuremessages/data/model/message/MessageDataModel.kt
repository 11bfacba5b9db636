/*
 * Base for message models, holding ids, date in millis and position, which subclasses override.
 */
package com.selvevik.featuremessages.data.model.message

abstract class MessageDataModel(
    open val id: MessageId,
    open val internalId: Long,
    open val internalCounterId: Long,
    open val dateInMillis: Long,
    open val position: Long
) {

    /**
     * globalId is -1 unless a value is passed, so a MessageId can be built from chatId alone.
     */
    data class MessageId(val chatId: Long, val globalId: Long = -1)
}
