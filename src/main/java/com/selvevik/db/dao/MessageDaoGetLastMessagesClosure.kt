/*
 * An RxJava function that takes the newest message of a chat. It copies that message's chat id,
 * internal id, position and date into a TargetMessage and passes it, with limitPosition, to
 * getMessagesOlderTarget. The result is that list with the given message appended at its end.
 */
package com.selvevik.db.dao

import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.TargetMessage

import io.reactivex.Single
import io.reactivex.functions.Function

internal class MessageDaoGetLastMessagesClosure(
        val dao: MessageDao,
        val limitPosition: Long
) : Function<MessageWithAttachments, Single<List<MessageWithAttachments>>> {
    override fun apply(lastMessage: MessageWithAttachments): Single<List<MessageWithAttachments>> =
            lastMessage.message.let { targetMessage ->
                Single.fromCallable {
                    // fromCallable puts off this DAO call until subscription, so it runs on the
                    // scheduler the Single is subscribed on.
                    dao.getMessagesOlderTarget(
                            TargetMessage(
                                    targetMessage.id.chatId,
                                    targetMessage.internalId,
                                    targetMessage.position,
                                    targetMessage.date
                            ),
                            limitPosition
                    )
                }.map { it + lastMessage }
            }
}
