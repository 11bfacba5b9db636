/*
 * Keeps an in-memory cache of recent message models for each counter, refreshed reactively from
 * the database. startTrackingMessages subscribes to up to ten counters. For each one it watches
 * the brief last message, resolves it to a stored Message and streams the window of messages
 * before it, fills gaps through messagesLoader, repositions them through positionKeeper, and
 * builds data models. Results land in a concurrent map keyed by counter uniq, which getMessages
 * reads without blocking. stopTrackingMessages disposes every subscription.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.db.Db
import com.selvevik.db.entity.counter.BriefLastMessage
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory
import com.selvevik.featuremessages.data.model.message.MessageDataModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import toothpick.InjectConstructor

@InjectConstructor
class MessagesInMemoryDataSourceImpl(
        db: Db,
        private val positionKeeper: MessagePositionKeeper,
        private val messagesLoader: MissingMessagesLoader,
        internal val messageDataModelFactory: MessageDataModelFactory
) : MessagesInMemoryDataSource {

    private companion object {
        const val MAX_TRACKING_COUNTERS = 10
        const val PRELOAD_MESSAGES_COUNT = 30
    }

    /**
     * Keyed by counter uniq; a tracked counter holds an empty list until its first load emits, so
     * the key set also records which counters are already tracked.
     */
    private val messages = ConcurrentHashMap<Long, List<MessageDataModel>>()
    private val counterDao = db.counterDao
    private val messageDao = db.messageDao
    private var trackingDisposable = CompositeDisposable()

    override fun getMessages(internalCounterId: Long): List<MessageDataModel> {
        return messages.getOrElse(internalCounterId, { emptyList() })
    }

    override fun startTrackingMessages() {
        // A non-empty composite means tracking is running. Because stopTrackingMessages clears
        // rather than disposes the composite, its size drops to zero and tracking can start again.
        if (trackingDisposable.size() > 0) {
            return
        }

        // Emptying the map lets the putIfAbsent filter below accept every counter again after a
        // restart.
        messages.clear()
        // getCounters can emit repeatedly, and putIfAbsent passes only counters not yet in the
        // map, so each counter gets at most one tracking chain.
        trackingDisposable.add(counterDao.getCounters(MAX_TRACKING_COUNTERS)
                .subscribeOn(Schedulers.io())
                .map { counters ->
                    counters.filter { messages.putIfAbsent(it.uniq, emptyList()) == null }
                }
                .subscribe { counters ->
                    counters.forEach {
                        startTrackCounter(it)
                    }
                }
        )
    }

    /**
     * Emissions whose last message compares equal to the previous one are dropped, and switchMap
     * cancels an in-flight load when a newer last message arrives.
     */
    private fun startTrackCounter(counter: Counter) {
        trackingDisposable.add(
                counterDao.getCounter(counter.uniq)
                        .subscribeOn(Schedulers.io())
                        .filter { it.briefLastMessage != null }
                        .map { LastMessageWithCounterId(it.briefLastMessage!!, it.uniq) }
                        .distinctUntilChanged { previous, next ->
                            previous.lastMessage.compareWith(next.lastMessage)
                        }
                        .switchMapMaybe { getSavedLastMessage(it) }
                        .switchMap { lastSavedMessage ->
                            loadLastMessages(lastSavedMessage)
                        }.subscribe({
                            // An empty result is skipped because the counter id is read from its
                            // first element, so the previously cached list stays in place.
                            val messageDataModels = it.firstOrNull() ?: return@subscribe
                            messages[messageDataModels.internalCounterId] = it
                        }, { it.printStackTrace() })
        )
    }

    /**
     * The window starts PRELOAD_MESSAGES_COUNT positions back, clamped to 1: position 100 gives
     * start 70, and position 20 gives 20 - 30 = -10, which becomes 1.
     */
    private fun loadLastMessages(lastSavedMessage: Message): Flowable<List<MessageDataModel>> =
            Math.max(lastSavedMessage.position - PRELOAD_MESSAGES_COUNT, 1).let { startPosition ->
                messageDao.getLastMessages(lastSavedMessage.internalId, startPosition)
                        .flatMapSingle { loadMissingMessages(lastSavedMessage.id.chatId, it, startPosition, lastSavedMessage.position) }
                        .map { lastMessages ->
                            val old2newMapping = lastMessages.map { missingMessages -> positionKeeper.updatePosition(missingMessages) }
                            old2newMapping.removeDuplicates().sortNatural()
                        }
                        .flatMapSingle { lastMessages ->
                            Single.fromCallable {
                                lastMessages.map { messageDataModelFactory.buildMessage(it) }
                            }
                        }
            }

    private fun loadMissingMessages(chatId: Long, existingMessages: List<MessageWithAttachments>, startPosition: Long, lastPosition: Long): Single<List<MessageWithAttachments>> =
            Single.fromCallable {
                // Rows whose messageId is -1 have no server id; they are kept apart and placed
                // first in the result.
                val (missing, exist) = existingMessages.groupBy { existingMessage ->
                    existingMessage.message.id.messageId == -1L
                }.let { mapping ->
                    mapping.getOrElse(true, { emptyList<MessageWithAttachments>() }) to
                            mapping.getOrElse(false, { emptyList<MessageWithAttachments>() })
                }
                // Only rows with a real server id are passed to the loader, which fills positions
                // between startPosition and lastPosition.
                missing + exist + messagesLoader.loadMissingMessages(chatId, exist, startPosition, lastPosition)
            }

    private fun getSavedLastMessage(briefLastMessageWithCounterId: LastMessageWithCounterId): Maybe<Message> =
            Maybe.create<Message> { emitter ->
                with(briefLastMessageWithCounterId.lastMessage) {
                    // A local internal id is preferred; otherwise the message is fetched by global
                    // id. With neither, the Maybe completes empty, so switchMapMaybe emits nothing
                    // for that update.
                    val lastMessageWithAttachments = when {
                        internalId != null -> messageDao.getMessage(internalId)
                        globalId != null -> messagesLoader.loadMessage(chatId, globalId, briefLastMessageWithCounterId.internalCounterId)
                        else -> null
                    }
                    if (lastMessageWithAttachments != null) {
                        emitter.onSuccess(lastMessageWithAttachments.message)
                    } else {
                        emitter.onComplete()
                    }
                }
            }

    override fun stopTrackingMessages() {
        // Cached lists stay in the map until the next startTrackingMessages clears them.
        trackingDisposable.clear()
    }

    internal data class LastMessageWithCounterId(val lastMessage: BriefLastMessage, val internalCounterId: Long)

}
