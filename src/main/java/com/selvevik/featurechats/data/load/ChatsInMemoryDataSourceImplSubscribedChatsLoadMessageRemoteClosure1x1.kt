/*
 * Wraps a remote message in an Optional so it can share a stream type with empty fallback values.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.network.api.models.Message

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplSubscribedChatsLoadMessageRemoteClosure1x1 : Function<Message, Optional<Message>> {
    override fun apply(it: Message): Optional<Message> = Optional(it)
}
