package com.selvevik.featuremessages.data.load

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessages.data.model.MessagesQuery
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface LoadMessagesRepository {
    /**
     * The result is a factory that builds paging sources for this chat type and query.
     */
    fun getMessages(chatType: Group.Type, query: MessagesQuery): Messages

    /**
     * @return true if message at given position isn't loaded to local cache
     * In other words, given position is outside range with loaded to cache messages
     */
    fun isNotLoadedPosition(position: Long): Maybe<Boolean>

    /**
     * Returns null when no counter is stored for this id.
     */
    fun getCounter(internalCounterId: Long): Counter?

    fun getCounterChanges(internalCounterId: Long): Flowable<Counter>

    /**
     * Returns null when no message is stored locally for this counter.
     */
    fun getLastLocalMessage(internalCounterId: Long): Message?

    fun trackInsertedMessages(): Completable

    fun trackMessagesUpdate(): Completable
    /**
     * Replaces the query used by the current messages source.
     */
    fun changeQuery(newQuery: MessagesQuery)
}
