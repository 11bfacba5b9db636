/*
 * Holds the UI state of one deleted message in the message list.
 */
package com.selvevik.featuremessages.ui.component.deleted

import com.selvevik.featuremessages.ui.base.model.MessageUIModel

/**
 * isMy is overridden here, but unlike the other fields it is not passed to the MessageUIModel
 * constructor.
 */
internal data class DeletedMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    override val isMy: Boolean
) : MessageUIModel(
    id,
    internalCounterId,
    internalId,
    position,
    dateInMillis
)
