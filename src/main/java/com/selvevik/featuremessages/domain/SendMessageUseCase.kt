/*
 * Sends a chat message. It loads the counter, takes that group's pending uploadable items, and
 * checks that there is something to send. MessagesFactory then turns the request into one or more
 * messages, and each one is inserted through the repository. The Single emits true on success and
 * false on any error in the chain, including invalid input.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.media.MediaSendPath

import io.reactivex.Observable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendMessageUseCase(
    private val repository: Repository,
    private val messagesFactory: MessagesFactory
) : SingleUseCase<Boolean, SendMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository
            .getCounter(params.internalCounterId)
            .flatMap { counter ->
                repository.getAndRemoveUploadableItems(counter.groupId)
                    .map { CounterWithUploadableItems(counter, uploadableItems = it) }
            }
            .flatMapObservable {
                // This error never reaches subscribers, because onErrorReturn below turns it into
                // false, just as it does for insert failures.
                if (!isValidMessageData(params, it)) Observable.error(
                    RuntimeException(
                        "Invalid message data!"
                    )
                )
                else Observable.fromIterable(
                    messagesFactory.buildMessages(
                        senderId = repository.mySenderId,
                        request = params, counter = it.counter, uploadableItems = it.uploadableItems
                    )
                )
            }
            .flatMapCompletable(repository::insertNewMessage)
            .toSingleDefault(true)
            .onErrorReturn { false }
    }

    /**
     * The data is valid if any one of text, media URLs or pending uploads is present. For example,
     * empty text with null media and no uploads is rejected.
     */
    private fun isValidMessageData(
        params: Request,
        counterWithUploadableItems: CounterWithUploadableItems
    ): Boolean {
        return when {
            params.text.isNotEmpty() -> true
            !params.mediaContentUrls.isNullOrEmpty() -> true
            counterWithUploadableItems.uploadableItems.isNotEmpty() -> true
            else -> false
        }
    }

    /**
     * Bundles the counter with the items fetched for its group, so both reach the validation and
     * factory steps as one value.
     */
    private data class CounterWithUploadableItems(
        val counter: Counter,
        val uploadableItems: List<UploadableItemDataModel>
    )

    class Request(
        val internalCounterId: Long,
        val text: String,
        val replyMessageId: Long?,
        val entities: List<MessageEntityData>,
        val mediaContentUrls: List<MediaSendPath>?
    )
}
