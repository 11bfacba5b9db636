/*
 * Wraps a loaded message with attachments in an Optional, so it can flow through streams typed as
 * Optional<MessageWithAttachments>.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.MessageWithAttachments

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplLoadMessageByIdClosure2x1 : Function<MessageWithAttachments, Optional<MessageWithAttachments>> {
    override fun apply(message: MessageWithAttachments): Optional<MessageWithAttachments> {
        return Optional(message)
    }
}
