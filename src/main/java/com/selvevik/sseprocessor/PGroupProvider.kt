/*
 * Supplies IProcessorGroup by wrapping the injected Repository in a ProcessorGroupImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorGroup
import com.selvevik.sseprocessor.processor.ProcessorGroupImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PGroupProvider (
    private val repository: Repository
) : Provider<IProcessorGroup> {
    override fun get(): IProcessorGroup {
        // Every call creates a new processor, and all of them share the one Repository held here.
        return ProcessorGroupImpl(repository)
    }

}
