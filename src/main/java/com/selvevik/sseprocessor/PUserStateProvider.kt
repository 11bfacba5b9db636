/*
 * Supplies IProcessorUserState by wrapping the injected Repository in a ProcessorUserStateImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorUserState
import com.selvevik.sseprocessor.processor.ProcessorUserStateImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PUserStateProvider (
    private val repository: Repository
) : Provider<IProcessorUserState> {

    override fun get(): IProcessorUserState {
        // Every call creates a new processor, and all of them share the one Repository held here.
        return ProcessorUserStateImpl(repository)
    }

}
