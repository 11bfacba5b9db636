/*
 * Supplies IProcessorGroupUser by wrapping the injected Repository in a ProcessorGroupUserImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorGroupUser
import com.selvevik.sseprocessor.processor.ProcessorGroupUserImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PGroupUserProvider (
    private val repository: Repository
) : Provider<IProcessorGroupUser> {
    override fun get(): IProcessorGroupUser {
        // Every call creates a new processor, and all of them share the one Repository held here.
        return ProcessorGroupUserImpl(repository)
    }

}
