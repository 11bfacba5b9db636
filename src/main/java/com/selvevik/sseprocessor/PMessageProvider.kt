/*
 * Supplies IProcessorMessage by building a ProcessorMessageImpl. Unlike the other processor
 * providers here, it also needs an UnreadMessagesManager.
 */
package com.selvevik.sseprocessor

import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorMessage
import com.selvevik.sseprocessor.processor.ProcessorMessageImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PMessageProvider (
    private val repository: Repository,
    private val unreadMessagesManager: UnreadMessagesManager
) : Provider<IProcessorMessage> {
    override fun get(): IProcessorMessage {
        // The argument order is positional, with the repository first and the unread manager
        // second. Each call returns a new processor.
        return ProcessorMessageImpl(repository, unreadMessagesManager)
    }

}
