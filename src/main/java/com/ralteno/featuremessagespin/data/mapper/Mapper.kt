/*
 * Declares three conversions from database pin, message and user records into this feature's
 * pinned-message data models; each is a standalone call that gets all its inputs as arguments.
 */
package com.ralteno.featuremessagespin.data.mapper

import com.ralteno.featuremessagespin.data.model.ForwardMessageDataModel
import com.ralteno.featuremessagespin.data.model.LightPinnedMessageDataModel
import com.ralteno.featuremessagespin.data.model.PinHolderDataModel
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.user.User

interface Mapper {

    fun toLightPinnedMessageDataModel(pinMessage: PinMessage): LightPinnedMessageDataModel

    /**
     * forwardUser defaults to null, and overrides inherit that default, so callers may leave it
     * out, which leaves the holder's forward data null.
     */
    fun toPinHolder(
        pinId: Long,
        pinnedMessageUserId: Long,
        currentUserId: Long,
        message: MessageWithAttachments,
        forwardUser: User? = null
    ): PinHolderDataModel

    fun toPinMessageDataModel(
        pinId: Long,
        isAdminRole: Boolean,
        pinnedMessageUserId: Long,
        currentUserId: Long,
        messageWithAttachments: MessageWithAttachments,
        user: User,
        forwardUser: ForwardMessageDataModel?
    ): PinMessageDataModel
}
