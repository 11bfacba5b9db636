/*
 * Turns each required target message that the target repository gives for this chat counter into a
 * messages query and applies it to the messages repository. For each target it reads the counter's
 * current last message to learn whether the target is already the newest message. It then builds
 * the query with that flag and hands it to changeQuery.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

@InjectConstructor
internal class TrackRequiredTargetMessageUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    val repository: LoadMessagesRepository,
    private val requiredTargetRepository: RequiredTargetRepository
) {

    operator fun invoke(): Completable =
        requiredTargetRepository.getRequiredTargetMessage(internalCounterId.value)
            .map { targetMessage ->
                val counter = repository.getCounter(internalCounterId.value)
                // The target counts as loaded only when it matches the last message by internal id
                // or global id; a missing counter or last message gives false.
                val isTargetMessageLoaded = counter?.briefLastMessage?.let { lastMessage ->
                    when (targetMessage) {
                        is TargetMessage.InternalMessage -> lastMessage.internalId == targetMessage.internalId
                        is TargetMessage.GlobalMessage -> lastMessage.globalId == targetMessage.messageId
                        TargetMessage.EmptyMessage -> false
                    }
                } ?: false
                // For example, target internal id 7 with last message internal id 7 gives isLast
                // true; any other id gives false.
                MessagesQuery(
                    internalCounterId = internalCounterId.value,
                    initTargetMessage = targetMessage,
                    isRequiredTarget = true,
                    showFirstAfterTarget = true,
                    isLast = isTargetMessageLoaded
                )
            }
            .flatMapCompletable {
                // fromAction runs the repository write inside the Completable chain, so an
                // exception from changeQuery ends the returned Completable with that error.
                Completable.fromAction {
                    repository.changeQuery(it)
                }
            }
            .subscribeOn(Schedulers.io())
}
