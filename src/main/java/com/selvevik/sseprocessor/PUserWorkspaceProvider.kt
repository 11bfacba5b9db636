/*
 * Supplies IProcessorUserWorkspace by wrapping the injected Repository in a
 * ProcessorUserWorkspaceImpl.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorUserWorkspace
import com.selvevik.sseprocessor.processor.ProcessorUserWorkspaceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PUserWorkspaceProvider(
    private val repository: Repository
) : Provider<IProcessorUserWorkspace> {
    override fun get(): IProcessorUserWorkspace {
        // Every call creates a new processor, and all of them share the one Repository held by
        // this provider.
        return ProcessorUserWorkspaceImpl(repository)
    }

}
