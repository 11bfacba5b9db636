/*
 * Drives outgoing messages from the repository to the server. subscribe first marks every message
 * returned by getSendingMessages as FAILED, then starts listening to loadReadyForSendMessage. Each
 * emitted message is set to SENDING, joined with its attachments, and then either deleted on the
 * server or sent, ending as SENT or FAILED. Each per-message request is kept in cancelableMessages
 * under its internalId, so a repeat emission for a message whose request is still live is skipped.
 * unsubscribe disposes both outer subscriptions and every pending request.
 */
package com.selvevik.featuremessagesenderanduploader.sender

import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessagesenderanduploader.data.Repository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import toothpick.InjectConstructor
import java.util.concurrent.ConcurrentHashMap

@InjectConstructor
class MessageSender(
    private val repository: Repository
) {
    /**
     * Holds the one-shot subscription that resets leftover SENDING messages; the ready-message
     * stream is started from its success callback.
     */
    private var sendingDisposable: Disposable? = null
    /**
     * Subscription to the ready-for-send stream, assigned only inside the success callback of
     * sendingDisposable.
     */
    private var sendDisposable: Disposable? = null
    /**
     * Send or delete requests keyed by message internalId; an entry that exists and is not
     * disposed marks that message as in flight.
     */
    private val cancelableMessages: ConcurrentHashMap<Long, Disposable> = ConcurrentHashMap()

    fun subscribe() {
        sendingDisposable = repository.getSendingMessages()
            .map {
                Timber.d("sender: change status to FAILED -> $it")
                // No request is running yet for messages still marked SENDING, so they are set to
                // FAILED before the send stream starts.
                it.forEach {
                    repository.updateMessageStatus(
                        chatId = it.internalCounterId,
                        messageId = it.internalId,
                        messageStatus = Message.Status.FAILED
                    )
                }
                true
            }
            .subscribe { _ ->
                // getSendingMessages is a Single, so this runs once per subscribe call.
                sendDisposable = repository.loadReadyForSendMessage()
                    .map {
                        Timber.d("sender: change status to SENDING -> $it")
                        // The status is written before the attachments load, so the database shows
                        // SENDING while loadAttachments runs.
                        repository.updateMessageStatus(
                            chatId = it.internalCounterId,
                            messageId = it.internalId,
                            messageStatus = Message.Status.SENDING
                        )
                        it
                    }
                    .flatMap {
                        repository.loadAttachments(it).toFlowable()
                    }
                    .doOnError {
                        Timber.e(it)
                    }
                    .subscribe({
                        Timber.d("sender: $it")
                        val fakeMessage = it.message
                        Timber.d("sender: FM Status -> ${fakeMessage.status}")
                        Timber.d("sender: MAP -> $cancelableMessages")
                        // A missing entry yields true through the elvis fallback, and so does a
                        // disposed one; only a live request makes this false and skips the
                        // duplicate. Example: the first emission for id 7 finds no key and sends;
                        // a repeat while 7 is pending finds an undisposed entry and is dropped.
                        val messageIsCancelled = cancelableMessages[fakeMessage.internalId]?.isDisposed ?: true
                        Timber.d("sender: Is Disposed -> $messageIsCancelled")
                        if (messageIsCancelled) {
                            val disposable =
                                Single.just(it)
                                    .flatMap { mWithMultiMedia ->
                                        Timber.d("sender: send message $mWithMultiMedia")
                                        if (mWithMultiMedia.message.deleted) {
                                            // A deleted message with a positive server messageId
                                            // exists remotely and must be removed there; one with
                                            // an id of 0 or less completes locally with no network
                                            // call.
                                            if (mWithMultiMedia.message.id.messageId > 0) {
                                                /**
                                                 * Delete message with message id from the server and then update it in a database
                                                 */
                                                repository
                                                    .deleteMessage(
                                                        chatId = mWithMultiMedia.message.id.chatId,
                                                        messageId = mWithMultiMedia.message.id.messageId
                                                    )
                                                    .map { mWithMultiMedia.message }

                                            } else {
                                                Single.just(mWithMultiMedia.message)
                                            }
                                        } else {
                                            repository.sendMessage(mWithMultiMedia)
                                        }
                                    }
                                    .subscribe({
                                        repository.updateMessageStatus(
                                            chatId = fakeMessage.internalCounterId,
                                            messageId = it.internalId,
                                            messageStatus = Message.Status.SENT
                                        )
                                        Timber.d("sender: update status to SENT -> $it")
                                    }, {
                                        Timber.e(it)
                                        Timber.d("sender: ERROR")
                                        repository.updateMessageStatus(
                                            chatId = fakeMessage.internalCounterId,
                                            messageId = fakeMessage.internalId,
                                            messageStatus = Message.Status.FAILED
                                        )
                                        Timber.d("sender: update status to FAILED -> $fakeMessage")
                                        // Removes the failed request so that a later emission for
                                        // the same message no longer counts as in flight.
                                        cancelSendingMessage(fakeMessage.internalId)
                                    })

                            // The entry is put after subscribe returns, so a request that ends
                            // synchronously has already run its callbacks before this put.
                            cancelableMessages.put(it.message.internalId, disposable)
                            Timber.d("sender: AFTER PUT MAP -> $cancelableMessages")
                        }
                    }, { })
            }
    }

    /**
     * Stops both outer streams and then disposes and removes every pending request; the fields are
     * reset to null, so subscribe can be called again.
     */
    fun unsubscribe() {
        sendDisposable?.dispose()
        sendDisposable = null
        sendingDisposable?.dispose()
        sendingDisposable = null
        // Entries are removed during this iteration; ConcurrentHashMap iteration allows concurrent
        // removal without a ConcurrentModificationException.
        cancelableMessages.forEach {
            cancelSendingMessage(it.key)
        }
    }

    /**
     * Disposing a pending request stops its callbacks, so neither SENT nor FAILED is written for
     * it; a missing key does nothing.
     */
    private fun cancelSendingMessage(clientRandomId: Long) {
        cancelableMessages[clientRandomId]?.dispose()
        cancelableMessages.remove(clientRandomId)
    }
}
