/*
 * Declares two pin conversions: building a stored PinMessage from its ids, and collecting pinned
 * messages from user group states.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.network.api.models.PinnedMessage
import com.selvevik.network.api.models.UserGroupStateView

internal interface PinMapper {
    fun toPinMessage(
        chatId: Long,
        serverMessageId: Long,
        pinId: Long,
        userId: Long
    ) : PinMessage

    fun toPinnedMessages(userGroupState: List<UserGroupStateView>) : List<PinnedMessage>
}
