/*
 * Implements PinMapper. One method flattens the pinned messages of every group state into one
 * list, and the other copies four ids into a PinMessage by name.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.network.api.models.PinnedMessage
import com.selvevik.network.api.models.UserGroupStateView

internal class PinMapperImpl : PinMapper {
    override fun toPinnedMessages(userGroupState: List<UserGroupStateView>): List<PinnedMessage> {
        val pinnedMessages = arrayListOf<PinnedMessage>()

        for (userState in userGroupState) {
            // A group whose pinnedMessages is null adds nothing. Order follows the input, so
            // states holding 2 and 1 pins give 3 entries in that order, and duplicates are kept.
            pinnedMessages.addAll(userState.group.pinnedMessages?.toList() ?: emptyList())
        }

        return pinnedMessages
    }

    override fun toPinMessage(chatId: Long, serverMessageId: Long, pinId: Long, userId: Long): PinMessage =
        PinMessage(
            pinId = pinId,
            serverMessageId = serverMessageId,
            chatId = chatId,
            userId = userId,
        )
}
