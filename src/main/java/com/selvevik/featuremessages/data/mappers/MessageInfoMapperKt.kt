/*
 * Packs the current user id and the two pin permission flags into a MessageInfoDataModel, with no
 * checks or derived values.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.featuremessages.data.model.MessageInfoDataModel

fun mapToMessageInfoDataModel(
    currentUserId: Long,
    canPinMessage: Boolean,
    canUnpinMessage: Boolean
): MessageInfoDataModel {
    return MessageInfoDataModel(
        currentUserId = currentUserId,
        canPinMessage = canPinMessage,
        canUnpinMessage = canUnpinMessage
    )
}
