/*
 * Turns a local-or-remote flag into a stream of one message with attachments. True reads the
 * message from local storage. False fetches it remotely, saves a found message under
 * internalCounterId and then reads it back locally. A remote miss emits an empty Optional.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplLoadMessageByIdClosure2(private val impl: ChatsInMemoryDataSourceImpl,
                                                                  private val loader: ChatsInMemoryDataSourceImpl.ChatsDataLoader,
                                                                  private val messageId: MessageId,
                                                                  private val internalCounterId: Long) : Function<Boolean, Flowable<Optional<MessageWithAttachments>>> {
    override fun apply(it: Boolean): Flowable<Optional<MessageWithAttachments>> {
        if (it) { //local
            return loader.loadMessageLocal(messageId)
                .map(ChatsInMemoryDataSourceImplLoadMessageByIdClosure2x1)
        }
        //remote
        return loader.loadMessageRemote(messageId)
            .flatMap { optional ->
                val message = optional.value
                if (message != null) {
                    // Saving before the local re-read means the emitted message is the stored
                    // form, not the raw remote value.
                    impl.savingMessagesDataSource.saveMessageWithAttachments(message, internalCounterId)
                    loader.loadMessageLocal(messageId)
                        .map(ChatsInMemoryDataSourceImplLoadMessageByIdClosure2x2x1x1)
                } else {
                    Flowable.just(Optional<MessageWithAttachments>(null))
                }
            }
    }
}
