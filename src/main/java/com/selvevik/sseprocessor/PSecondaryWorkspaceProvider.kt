/*
 * Supplies IProcessorSecondaryWorkspace by wrapping the injected Repository in a
 * ProcessorSecondaryWorkspaceImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorSecondaryWorkspace
import com.selvevik.sseprocessor.processor.ProcessorSecondaryWorkspaceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PSecondaryWorkspaceProvider (
    private val repository: Repository
) : Provider<IProcessorSecondaryWorkspace> {

    override fun get(): IProcessorSecondaryWorkspace {
        // Every call creates a new processor, and all of them share the one Repository held by
        // this provider.
        return ProcessorSecondaryWorkspaceImpl(repository)
    }

}
