/*
 * Error fallback for a remote message fetch: it replaces the failure with an empty Optional
 * emitted at once, merged with a fresh getMessage request for the same chat and message ids. The
 * original error is not rethrown.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.MessageId
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageRequest

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

internal class ChatsInMemoryDataSourceImplSubscribedChatsLoadMessageRemoteClosure1x2(private val impl: ChatsInMemoryDataSourceImpl,
                                                                                     private val messageId: MessageId) : Function<Throwable, Publisher<out Optional<Message>>> {
    /**
     * After each failure of the repeated request it waits one second, then resubscribes on a true
     * availability value; distinctUntilChanged stops an unchanged true state from retrying again,
     * and switchMap drops a pending wait when a newer error arrives.
     */
    override fun apply(e: Throwable): Flowable<Optional<Message>> {
        // Emits an empty value at once, then retries the request each time the network becomes available
        return Flowable.merge(
            Flowable.just(Optional<Message>(null)),
            impl.messageApi
                .getMessage(MessageRequest(messageId.chatId, messageId.messageId))
                .toFlowable()
                .map { message -> Optional(message) }
                .retryWhen { errors ->
                    errors.switchMap { _ ->
                        Flowable.timer(1, TimeUnit.SECONDS).flatMap { _ ->
                            impl.networkStateHelper.getNetworkAvailability()
                                .distinctUntilChanged()
                                .filter { networkAvailable -> networkAvailable }
                        }
                    }
                })
    }
}
