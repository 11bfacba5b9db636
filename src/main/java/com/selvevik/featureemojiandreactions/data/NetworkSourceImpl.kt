package com.selvevik.featureemojiandreactions.data

import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.ReactionRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

/**
 * Sends reaction changes to the server through the message controller API. Both operations pack
 * the group id, message id and symbol into the same ReactionRequest shape, and each returns the
 * API's Completable unchanged.
 */
@InjectConstructor
class NetworkSourceImpl(
    private val api: MessageControllerApi,
) : NetworkSource {

    override fun addReaction(groupId: Long, messageId: Long, reaction: String): Completable {
        return api.addReaction(ReactionRequest(groupId, messageId, reaction))
    }

    override fun deleteReaction(groupId: Long, messageId: Long, reaction: String): Completable {
        return api.deleteReaction(ReactionRequest(groupId, messageId, reaction))
    }
}
