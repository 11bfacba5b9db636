/*
 * Supplies IProcessorGroupMe by wrapping the injected Repository in a ProcessorGroupMeImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorGroupMe
import com.selvevik.sseprocessor.processor.ProcessorGroupMeImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PGroupMeProvider(
    private val repository: Repository
) : Provider<IProcessorGroupMe> {
    override fun get(): IProcessorGroupMe {
        // Every call returns a new processor, and all of them share this provider's single
        // Repository.
        return ProcessorGroupMeImpl(repository)
    }

}
