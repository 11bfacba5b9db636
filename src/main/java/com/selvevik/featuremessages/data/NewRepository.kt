/*
 * Declares repository operations with RxJava Single or Completable results: the current user id, a
 * counter, message lookup by internal id, pinned messages, and confirming a chat's last message by
 * id and position.
 */
package com.selvevik.featuremessages.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.featuremessages.data.model.message.MessageDataModel

import io.reactivex.Completable
import io.reactivex.Single

interface NewRepository {
    val myUserId: Long
    fun getCounter(internalCounterId: Long): Single<Counter>
    fun confirmMessage(
        chatId: Long,
        lastMessageId: Long,
        lastMessagePosition: Long
    ): Completable
    fun getMessage(internalMessageId: Long): Single<MessageDataModel>
    fun getPinnedMessages(globalMessageId: Long): Single<List<PinMessage>>
}
