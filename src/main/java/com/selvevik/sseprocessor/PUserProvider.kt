/*
 * Supplies IProcessorUser by wrapping the injected Repository in a ProcessorUserImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorUser
import com.selvevik.sseprocessor.processor.ProcessorUserImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PUserProvider (
    private val repository: Repository
) : Provider<IProcessorUser> {

    override fun get(): IProcessorUser {
        // Every call creates a new processor, and all of them share the one Repository held here.
        return ProcessorUserImpl(repository)
    }


}
