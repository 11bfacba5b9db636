/*
 * Contract for the local data the pin feature reads and writes: pinned messages, their messages
 * and users, counters, chats and the current user. Writes return Completable and most reads return
 * Single. getCurrentUserId and getUserById return their values directly, so they block the calling
 * thread.
 */
package com.ralteno.featuremessagespin.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.user.User
import io.reactivex.Completable
import io.reactivex.Single

interface DataBaseSource {

    fun updateCounterAfterReadPinMessage(chatId: Long, pinId: Long): Completable

    fun deletePinnedMessageByPinId(pinId: Long): Completable

    fun getPinnedMessageByMessageId(messageId: Long): Single<PinMessage>

    fun getPinnedMessageByChatId(chatId: Long): Single<List<PinMessage>>

    fun getMessagesByIds(messageIds: List<Long>): Single<List<MessageWithAttachments>>

    fun getUsersByIds(userIds: List<Long>): Single<List<User>>

    fun getCurrentUserId(): Long

    fun getCounterByChatId(chatId: Long): Single<Counter>

    fun getChatById(chatId: Long): Single<Group>

    /**
     * Both the userId argument and the result may be null.
     */
    fun getUserById(userId: Long?): User?
}
