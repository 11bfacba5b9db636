/*
 * Moves messages through the media upload states that come before sending. subscribe marks every
 * message from getUploadingMessages as FAILED. The multimedia pipeline sets each non-deleted ready
 * message to UPLOADING_MULTI_MEDIA, uploads all of its items, stores the successful ones and then
 * sets the message to FAILED or SEND_READY. The single-media pipeline sets UPLOADING_MEDIA,
 * uploads the media and saves the message with its attachments. The subscriptions are held in
 * CompositeDisposable fields, which unsubscribeFromUploader clears while leaving them usable for
 * later subscribe calls.
 */
package com.selvevik.featuremessagesenderanduploader.sender

import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessagesenderanduploader.data.Repository
import com.selvevik.featuremessagesenderanduploader.data.model.SendReadyStatus
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class MessageUploader(
    private val repository: Repository
) {
    /**
     * Holds the reset subscription and also the multimedia pipeline subscription.
     */
    private val uploadingDisposable = CompositeDisposable()
    private val multiMediaUploaderDisposable = CompositeDisposable()
    private val mediaUploaderDisposable = CompositeDisposable()

    private fun logMedia(message: String) {
        Timber.d("media uploader: $message")
    }

    /**
     * Runs the builder and adds the resulting Disposable, so each pipeline is registered in the
     * named composite as soon as it starts.
     */
    private inline fun CompositeDisposable.subscribe(callback: () -> Disposable) {
        add(callback())
    }

    fun subscribe() {
        uploadingDisposable.subscribe {
            repository.getUploadingMessages()
                .map {
                    Timber.d("uploader: change status to FAILED -> $it")
                    // No pipeline is working yet on messages still marked as uploading, so they
                    // are set to FAILED.
                    it.forEach {
                        repository.updateMessageStatus(
                            chatId = it.internalCounterId,
                            messageId = it.internalId,
                            messageStatus = Message.Status.FAILED
                        )
                    }
                    true
                }
                .subscribe { _ -> }
        }
    }

    fun subscribeToMultimediaUploader() {
        // Registered in uploadingDisposable, so unsubscribeFromUploader stops it through that
        // composite.
        uploadingDisposable.subscribe {
            repository.loadMultiMediaReadyMessage()
                .filter {
                    logMultiMedia("check for deleting message -> ${it.deleted}")
                    // Deleted messages are dropped here and their status never changes.
                    !it.deleted
                }
                .map {
                    logMultiMedia("message status getting after subscription-> [${it.status}]")
                    logMultiMedia("start updating message status to [UPLOADING_MULTI_MEDIA]")
                    repository.updateMessageStatus(
                        chatId = it.internalCounterId,
                        messageId = it.internalId,
                        messageStatus = Message.Status.UPLOADING_MULTI_MEDIA
                    )
                    // The returned copy carries the new status, so the later steps and logs see
                    // UPLOADING_MULTI_MEDIA without reading the database again.
                    it.copy(status = Message.Status.UPLOADING_MULTI_MEDIA)
                }
                .flatMap {
                    logMultiMedia("current type after updating -> [${it.status}]")
                    repository.updateToMultiMediaUploader(it)
                }
                .flatMapCompletable { value ->
                    Completable.fromAction {
                        // Items upload one after another through blockingGet inside fromAction, so
                        // the Completable ends only when every item has a result; a thrown error
                        // fails it and ends the whole pipeline at the Timber.e handler.
                        val multiMediaModels = value.map {
                            repository.uploadMultiMedia(it).blockingGet()
                        }
                        multiMediaModels
                            .filterIsInstance<SendReadyStatus.Success>()
                            .forEach {
                                // Only Success results are written back; items that failed keep
                                // their stored state.
                                repository.updateMultiMedia(it).blockingGet()
                            }

                        // first() throws on an empty list, and the message comes from the first
                        // item, so every item is treated as part of one message.
                        val message = value.first().message
                        // A single failure fails the whole message: with three items and one
                        // Failed, the message becomes FAILED even though two uploads were saved.
                        if (multiMediaModels.any { it is SendReadyStatus.Failed }) {
                            repository.updateMessageStatus(
                                chatId = message.internalCounterId,
                                messageId = message.internalId,
                                messageStatus = Message.Status.FAILED
                            )
                        } else {
                            logMultiMedia("current message status -> [${message.status}]")
                            repository.updateMessageStatus(
                                chatId = message.internalCounterId,
                                messageId = message.internalId,
                                messageStatus = Message.Status.SEND_READY
                            )
                            logMultiMedia("current message after multi media uploader -> SEND_READY")
                        }
                    }

                }
                .subscribe({}, { Timber.e(it) })
        }
    }

    /**
     * clear disposes every held subscription but keeps each composite usable, so the subscribe
     * methods can be called again.
     */
    fun unsubscribeFromUploader() {
        mediaUploaderDisposable.clear()
        multiMediaUploaderDisposable.clear()
        uploadingDisposable.clear()
    }

    private fun logMultiMedia(message: String) = Timber.d("multi uploader: $message")

    fun subscribeToMediaUploader() {
        // Follows the same status steps as the multimedia pipeline, but uploads through
        // uploadMedia and leaves it to the repository to apply the result.
        mediaUploaderDisposable.subscribe {
            repository.loadMediaReadyMessage()
                .filter {
                    logMedia("check for deleting message -> $it")
                    !it.deleted
                }
                .map {
                    logMedia("current message status -> [${it.status}]")
                    logMedia("start updating message status to [UPLOADING_MEDIA]")
                    repository.updateMessageStatus(
                        chatId = it.internalCounterId,
                        messageId = it.internalId,
                        messageStatus = Message.Status.UPLOADING_MEDIA
                    )
                    it.copy(status = Message.Status.UPLOADING_MEDIA)
                }
                .flatMap {
                    logMedia("current type after updating -> [${it.status}]")
                    repository.updateToMediaUploader(it)
                }
                .flatMap {
                    logMedia("start uploading media -> ${it.media}")
                    repository
                        .uploadMedia(it)
                        .toFlowable()
                }
                .doOnError {
                    logMedia("error -> ${it.message}")
                    Timber.e(it)
                }
                .subscribe({

                    val fakeMessage = it.message

                    // Each upload result is saved together with its attachments; this step writes
                    // no status itself.
                    repository.updateMessageWithAttachments(it)

                }, { _ -> })
        }
    }
}
