/*
 * Declares network calls for a message group: loading messages around a position, confirming
 * reads, sending text and typing signals, all returned as Rx Single or Completable.
 */
package com.selvevik.featureDataMessages.data

import com.selvevik.network.api.models.Message

import io.reactivex.Completable
import io.reactivex.Single

interface MessagesNetworkSource {

    fun loadMessagesFromNetwork(
        groupId: Long,
        posId: Long,
        prevMessagesLimit: Int,
        nextMessagesLimit: Int,
    ): Single<List<Message>>

    fun confirmMessageRead(groupId: Long, lastMessageId: Long): Completable

    fun sendMessage(groupId: Long, clientRandomId: Long, message: String): Completable

    fun sendTyping(groupId: Long): Completable

}
