/*
 * Follows changes to this chat counter's last message and points the messages repository's query
 * at that message whenever it moves. Counter updates are filtered by last message and can skip the
 * first state. Those whose global-id message sits at an already loaded position are dropped. Each
 * remaining last message becomes a query targeting it. Queries that keep the caller's current
 * target are skipped until one differs.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.compareWith
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

@InjectConstructor
internal class TrackTargetMessageUseCase(
    private val internalCounterId: ChatModule.InternalCounterId,
    val repository: LoadMessagesRepository,
    accountsStore: AccountsStore
) : CompletableUseCase<MessagesQuery>() {

    /**
     * Read once at construction, then compared with each last message's sender to set
     * isRequiredTarget.
     */
    private val mySenderId = accountsStore.getSenderId().senderId

    override fun buildUseCase(params: MessagesQuery): Completable =
        getTargetFromCounter(params.isRequiredTarget)
            .skipWhile { it.initTargetMessage == params.initTargetMessage }
            .flatMapCompletable {
                Completable.fromAction {
                    repository.changeQuery(it)
                }
            }

    private fun getTargetFromCounter(
        isRequiredInitTarget: Boolean
    ): Flowable<MessagesQuery> {
        return repository.getCounterChanges(internalCounterId.value)
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged { old, new ->
                compareWith(old.briefLastMessage, new.briefLastMessage)
            }.let { counterFlowable ->
                if (isRequiredInitTarget) counterFlowable.skip(1) else counterFlowable
            }
            .flatMapMaybe { counter ->
                getCounterIfNeedHandle(counter)
            }
            .map { counter ->
                val briefLastMessage = counter.briefLastMessage

                val internalId = briefLastMessage?.internalId
                val globalId = briefLastMessage?.globalId
                // A last message sent by this account makes the new target required.
                val isMyLastMessage = briefLastMessage?.senderId == mySenderId


                // Internal id wins over global id; a last message with neither id falls back to
                // EmptyMessage, as does no last message.
                val targetMessage =
                    when {
                        briefLastMessage == null -> TargetMessage.EmptyMessage
                        internalId != null -> TargetMessage.InternalMessage(internalId)
                        globalId != null -> TargetMessage.GlobalMessage(globalId)
                        else -> TargetMessage.EmptyMessage
                    }

                // isLast is always true here because the target is always the counter's current
                // last message.
                MessagesQuery(
                    internalCounterId = internalCounterId.value,
                    initTargetMessage = targetMessage,
                    isRequiredTarget = isMyLastMessage,
                    isLast = true
                )
            }
    }

    // a counter whose last message has a global id is handled only if its position isn't loaded
    private fun getCounterIfNeedHandle(counter: Counter): Maybe<Counter> {
        val briefMessage = counter.briefLastMessage
        return when {
            // An empty Maybe from the filter below drops this counter, so no query is built for
            // it.
            briefMessage == null || briefMessage.globalId == null -> Maybe.just(counter)

            else -> repository.isNotLoadedPosition(briefMessage.position)
                .filter { it }
                .map { counter }
        }
    }
}
