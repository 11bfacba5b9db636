/*
 * Describes a system message row in the list: its identity fields, a text resource and one of a
 * fixed set of event types.
 */
package com.selvevik.featuremessages.ui.component.system

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.shareui.StringResources

data class SystemMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    override val isMy: Boolean,
    val text: StringResources,
    val type: Type,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis) {

    /**
     * Mirrors `SystemMessageDataModel.Type` one to one, including UNKNOWN.
     */
    enum class Type {
        CHAT_CREATE,
        CHAT_RENAME,
        MESSAGE_PIN,
        MESSAGE_UNPIN,
        PARTICIPANT_ADD,
        PARTICIPANT_JOIN,
        PARTICIPANT_LEAVE,
        PARTICIPANT_REMOVE,
        UNKNOWN
    }

}
