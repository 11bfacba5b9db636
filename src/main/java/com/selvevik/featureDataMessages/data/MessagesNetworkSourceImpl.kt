package com.selvevik.featureDataMessages.data

import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.ConfirmMessageReadRequest
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessagesAroundRequest
import com.selvevik.network.api.models.SendTextMessageRequest
import com.selvevik.network.api.models.TypingRequest

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Open so the class can be subclassed; each method only builds a request model and returns the
 * api's Rx result unchanged.
 */
@InjectConstructor
open class MessagesNetworkSourceImpl(val api: MessageControllerApi) : MessagesNetworkSource {

    override fun loadMessagesFromNetwork(
        groupId: Long,
        posId: Long,
        prevMessagesLimit: Int,
        nextMessagesLimit: Int,
    ): Single<List<Message>> {
        // Window around posId: prevMessagesLimit counts older messages and nextMessagesLimit newer
        // ones, so swapping the arguments reverses the window, e.g. prev=20, next=0 loads only
        // older messages.
        val messageRequest = MessagesAroundRequest(
            targetId = posId,
            groupId = groupId,
            nextMessagesLimit = nextMessagesLimit,
            prevMessagesLimit = prevMessagesLimit,
        )
        return api.getMessagesAround(messageRequest)
    }

    override fun confirmMessageRead(groupId: Long, lastMessageId: Long): Completable {
        // The id passed is the last message read, sent as lastMessageId for the whole group.
        val request = ConfirmMessageReadRequest(
            groupId = groupId,
            lastMessageId = lastMessageId,
        )
        return api.confirmMessageRead(request)
    }

    override fun sendMessage(groupId: Long, clientRandomId: Long, message: String): Completable {
        // clientRandomId travels with the text so a resend of the same message can carry the same
        // id.
        val messageRequest = SendTextMessageRequest(
            clientRandomId = clientRandomId,
            groupId = groupId,
            message = message,
        )
        return api.sendMessage(messageRequest)
    }

    override fun sendTyping(groupId: Long): Completable {
        val typingRequest = TypingRequest(
            groupId = groupId
        )
        return api.typing(typingRequest)
    }

}
