/*
 * Maps a system message from the data layer to its UI model. It converts the id and the type, and
 * copies the counters, position, date and text unchanged.
 */
package com.selvevik.featuremessages.ui.component.system

import com.selvevik.featuremessages.data.model.message.SystemMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI

fun mapSystemMessage(message: SystemMessageDataModel) = SystemMessageUIModel(
    id = message.id.toUI(),
    internalCounterId = message.internalCounterId,
    internalId = message.internalId,
    position = message.position,
    dateInMillis = message.dateInMillis,
    text = message.text,
    type = message.type.toUI(),
    isMy = false
)

/**
 * Maps each data type one to one onto the UI type of the same name. The `when` is used as a value
 * with no `else`, so a new data type fails to compile until it is mapped here.
 */
private fun SystemMessageDataModel.Type.toUI() = when (this) {
    SystemMessageDataModel.Type.CHAT_CREATE -> SystemMessageUIModel.Type.CHAT_CREATE
    SystemMessageDataModel.Type.CHAT_RENAME -> SystemMessageUIModel.Type.CHAT_RENAME
    SystemMessageDataModel.Type.MESSAGE_PIN -> SystemMessageUIModel.Type.MESSAGE_PIN
    SystemMessageDataModel.Type.MESSAGE_UNPIN -> SystemMessageUIModel.Type.MESSAGE_UNPIN
    SystemMessageDataModel.Type.PARTICIPANT_ADD -> SystemMessageUIModel.Type.PARTICIPANT_ADD
    SystemMessageDataModel.Type.PARTICIPANT_JOIN -> SystemMessageUIModel.Type.PARTICIPANT_JOIN
    SystemMessageDataModel.Type.PARTICIPANT_LEAVE -> SystemMessageUIModel.Type.PARTICIPANT_LEAVE
    SystemMessageDataModel.Type.PARTICIPANT_REMOVE -> SystemMessageUIModel.Type.PARTICIPANT_REMOVE
    SystemMessageDataModel.Type.UNKNOWN -> SystemMessageUIModel.Type.UNKNOWN
}
