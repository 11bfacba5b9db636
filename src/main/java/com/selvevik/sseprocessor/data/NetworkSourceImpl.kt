/*
 * Fulfils NetworkSource by wrapping each pair of ids in a request model and handing it to the
 * generated group or message API client. It returns that client's Completable without further
 * handling, so any network error reaches the subscriber.
 */
package com.selvevik.sseprocessor.data

import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.ConfirmEventRequest
import com.selvevik.network.api.models.ConfirmMessageReadRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

/**
 * Toothpick builds this class by injecting both API clients into the constructor.
 */
@InjectConstructor
internal class NetworkSourceImpl(
    private val groupController: GroupControllerApi,
    private val messageController: MessageControllerApi,
):NetworkSource{

    /**
     * The request is built positionally as (groupId, lastReceivedEventId), so the argument order
     * must match the ConfirmEventRequest constructor.
     */
    override fun confirmEvent(groupId: Long, lastReceivedEventId: Long): Completable =
        groupController.confirmEvent(ConfirmEventRequest(groupId,lastReceivedEventId))

    /**
     * Message read confirmations use MessageControllerApi, not the group API.
     */
    override fun confirmMessageRead(groupId: Long, lastReadId: Long): Completable =
        messageController.confirmMessageRead(ConfirmMessageReadRequest(groupId, lastReadId))

}
