/*
 * Implements NetworkSource by packing the arguments into request models and returning the API
 * client's Completable or Single unchanged, with no retry or mapping here. Pin, unpin and read go
 * through MessageControllerApi, and joining goes through GroupControllerApi.
 */
package com.ralteno.featuremessagespin.data

import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.GroupInviteResult
import com.selvevik.network.api.models.JoinGroupRequest
import com.selvevik.network.api.models.MessageReadPinnedRequest
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessageUnpinRequest
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val messageControllerApi: MessageControllerApi,
    private val groupControllerApi: GroupControllerApi,
) : NetworkSource {
    override fun pinMessage(
        chatId: Long,
        messageId: Long,
    ): Completable =
        messageControllerApi.pinMessage(
            MessageRequest(chatId, messageId)
        )

    /**
     * Unpin and read also need pinId. The arguments pass to the request constructors in the order
     * chatId, messageId, pinId, so swapping these Long values would still compile.
     */
    override fun unpinMessage(
        chatId: Long,
        messageId: Long,
        pinId: Long,
    ): Completable =
        messageControllerApi.unpinMessage(
            MessageUnpinRequest(chatId, messageId, pinId)
        )

    override fun readPinnedMessage(
        chatId: Long,
        messageId: Long,
        pinId: Long,
    ): Completable =
        messageControllerApi.readPinnedMessage(
            MessageReadPinnedRequest(chatId, messageId, pinId)
        )

    override fun joinGroup(inviteLink: String): Single<GroupInviteResult> =
        groupControllerApi.joinGroup(
            JoinGroupRequest(inviteLink)
        )
}
