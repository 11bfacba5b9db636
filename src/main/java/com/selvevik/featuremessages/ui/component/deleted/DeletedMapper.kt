/*
 * Converts a deleted-message data model into the UI model the list shows, copying ids, position
 * and date and converting the message id with toUI.
 */
package com.selvevik.featuremessages.ui.component.deleted

import com.selvevik.featuremessages.data.model.message.DeletedMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI

/**
 * isMy is fixed to false rather than read from the message.
 */
internal fun mapDeletedMessage(message: DeletedMessageDataModel): DeletedMessageUIModel =
    DeletedMessageUIModel(
        id = message.id.toUI(),
        internalCounterId = message.internalCounterId,
        internalId = message.internalId,
        position = message.position,
        dateInMillis = message.dateInMillis,
        isMy = false
    )
