/*
 * Supplies IProcessorOnlineStatus by wrapping the injected Repository in a
 * ProcessorOnlineStatusImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorOnlineStatus
import com.selvevik.sseprocessor.processor.ProcessorOnlineStatusImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class POnlineStatusProvider (
    private val repository: Repository
) : Provider<IProcessorOnlineStatus> {
    override fun get(): IProcessorOnlineStatus {
        // Every call creates a new processor, and all of them share the one Repository held here.
        return ProcessorOnlineStatusImpl(repository)
    }

}
