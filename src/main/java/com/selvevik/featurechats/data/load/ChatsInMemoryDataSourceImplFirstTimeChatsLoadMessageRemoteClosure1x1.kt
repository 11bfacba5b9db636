/*
 * Wraps a network Message in an Optional that holds it, so downstream code gets Optional<Message>
 * instead of a bare Message.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.network.api.models.Message
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadMessageRemoteClosure1x1 : Function<Message, Optional<Message>> {

    override fun apply(it: Message) = Optional(it)
}
