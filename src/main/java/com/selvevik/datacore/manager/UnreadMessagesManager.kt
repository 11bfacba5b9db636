package com.selvevik.datacore.manager

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId

/**
 * Keeps each chat's unread count, read position and last message in step with the messages and
 * read events that reach the device.
 */
interface UnreadMessagesManager {

    fun onMessagesSaved(messages: List<Message>)

    fun onMessageConfirmRead(messageId: MessageId, position: Long)

    fun onMyMessageDeleted(message: Message)

    fun onNewReadState(readState: ReadState)

    /**
     * Stores the counters the server sent and returns them as stored.
     */
    fun onNewCounters(counters: List<Counter>): List<Counter>
}
