/*
 * Supplies IProcessorVoIP by wrapping the injected Repository in a ProcessorVoIP.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.processor.IProcessorVoIP
import com.selvevik.sseprocessor.processor.ProcessorVoIP

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class PVoIPProvider (
    private val repository: Repository
) : Provider<IProcessorVoIP> {
    override fun get(): IProcessorVoIP {
        // Every call creates a new ProcessorVoIP, and all of them share the one Repository held
        // here.
        return ProcessorVoIP(repository)
    }

}
