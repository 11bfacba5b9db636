package com.selvevik.datacore.datasource

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageIdsInfo
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.entities.MessageEntity
import io.reactivex.Flowable
import com.selvevik.network.api.models.Message as NetworkMessage

/**
 * The one write path for messages into the database; every save also keeps the chat's counter up
 * to date.
 */
interface SavingMessagesDataSource {

    /**
     * Signals that stored message content changed.
     */
    val messagesUpdated: Flowable<Unit>

    fun saveMessage(message: Message): MessageIdsInfo

    fun saveMessageWithAttachments(message: NetworkMessage, internalCounterId: Long): MessageWithAttachments

    fun saveMessageWithAttachments(message: NetworkMessage)

    fun saveMessagesWithAttachments(messages: List<NetworkMessage>)

    fun saveMessagesWithAttachments(messages: List<NetworkMessage>, internalCounterId: Long): List<MessageWithAttachments>

    fun updateMessage(internalMessageId: Long, text: String, entities: List<MessageEntity>?)

    fun deleteMessage(internalMessageId: Long)
}
