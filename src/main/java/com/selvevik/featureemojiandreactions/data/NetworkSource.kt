package com.selvevik.featureemojiandreactions.data

import io.reactivex.Completable

/**
 * Server-side reaction calls that add or delete one symbol on a message within a group.
 */
interface NetworkSource {
    fun addReaction(groupId: Long, messageId: Long, reaction: String): Completable
    fun deleteReaction(groupId: Long, messageId: Long, reaction: String): Completable
}
