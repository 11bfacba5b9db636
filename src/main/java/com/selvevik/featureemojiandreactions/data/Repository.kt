package com.selvevik.featureemojiandreactions.data

import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiCategory
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Declares the feature's data operations in terms of its own models: the emoji catalogue by
 * category and by search query, frequently used reactions, a message's reactions for browsing or
 * as a stream, the users behind reactions, and adding or deleting reactions. Messages are
 * identified by their internal id here.
 */
interface Repository {
    /**GET UI EMOJI*/
    fun loadEmoji(): Single<List<EmojiCategory>>

    fun findEmojiByQuery(query: String): Single<List<Emoji>>

    fun loadFastOftenUsedReaction(): Single<List<Emoji>>
    fun getReactionsByGroupAndMessageId(internalMessageId: Long): Single<List<ReactionBrowseData>>

    /**
     * Keyed by the internal message id, whereas NetworkSource takes a group id and a message id.
     */
    fun addReaction(internalMessageId: Long, reaction: String): Completable
    fun deleteReaction(internalMessageId: Long, reaction: String): Completable
    fun getReactionMembersByIds(ids: List<Long>): Single<List<ReactionMemberData>>
    fun getReactions(internalMessageId: Long): Flowable<List<ReactionData>>

}
