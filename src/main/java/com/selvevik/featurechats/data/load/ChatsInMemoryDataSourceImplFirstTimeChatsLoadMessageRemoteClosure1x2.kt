/*
 * Maps any Throwable to an empty Optional<Message>. The error itself is discarded and nothing of
 * it reaches the result.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.network.api.models.Message
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadMessageRemoteClosure1x2 : Function<Throwable, Optional<Message>> {

    override fun apply(it: Throwable) = Optional<Message>(null)
}
