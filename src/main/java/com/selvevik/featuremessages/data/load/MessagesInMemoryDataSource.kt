package com.selvevik.featuremessages.data.load

import com.selvevik.featuremessages.data.model.message.MessageDataModel

/**
 * Источник сообщений, хранящихся в памяти.
 */
interface MessagesInMemoryDataSource {

    /**
     * Возвращает список сообщений для определенного [MessagesQuery.internalCounterId]
     */
    fun getMessages(internalCounterId: Long): List<MessageDataModel>

    /**
     * Начинает отслеживать новые сообщения
     */
    fun startTrackingMessages()

    /**
     * Прекращает отслеживать новые сообщения
     */
    fun stopTrackingMessages()
}
