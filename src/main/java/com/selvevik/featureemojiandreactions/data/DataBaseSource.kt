package com.selvevik.featureemojiandreactions.data

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.reactions.OftenUsedReaction
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Declares the local-storage operations the reaction feature uses: message and user lookups, a
 * message's reactions as a one-shot Single or a streaming Flowable, a usage counter for
 * often-picked symbols, and reaction add and remove as Completable. Two members, the counter
 * insert and the current-user lookup, are plain blocking calls rather than reactive types.
 */
interface DataBaseSource {
    fun getMessageByInternalId(internalMessageId: Long): Single<Message>
    fun getReactionMembersByIds(ids: List<Long>): Single<List<User>>

    //групповые реакции
    fun getReactionsByIds(internalMessageId: Long): Single<List<Reaction>>
    fun getReactions(internalMessageId: Long): Flowable<List<Reaction>>
    //часто используемые реакции
    fun getMoreOftenReactions(limit: Int): Single<List<OftenUsedReaction>>
    fun insertOftenUsedReaction(symbol: String)
    fun getCurrentUserId(): Long

    fun addReaction(reaction: Reaction): Completable
    fun removeReaction(reaction: Reaction): Completable


}
