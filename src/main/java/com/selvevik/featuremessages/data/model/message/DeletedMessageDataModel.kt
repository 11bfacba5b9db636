/*
 * Models a deleted message, which keeps only the base ids, date and position, with no sender or
 * content.
 */
package com.selvevik.featuremessages.data.model.message

data class DeletedMessageDataModel(
    override val id: MessageId,
    override val internalId: Long,
    override val internalCounterId: Long,
    override val dateInMillis: Long,
    override val position: Long
) : MessageDataModel(id, internalId, internalCounterId, dateInMillis, position)
