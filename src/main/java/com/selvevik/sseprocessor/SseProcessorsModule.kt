/*
 * Registers the SSE processor bindings in a Toothpick module, so that injecting any processor
 * interface resolves to a single shared instance. The account processor is bound straight to its
 * implementation class. Every other processor, including the top-level IProcessor, comes from a
 * provider class. Because all bindings run in the init block, they exist as soon as the module is
 * constructed and installed into a scope.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.processor.IProcessor
import com.selvevik.sseprocessor.processor.IProcessorAccount
import com.selvevik.sseprocessor.processor.IProcessorGroup
import com.selvevik.sseprocessor.processor.IProcessorGroupMe
import com.selvevik.sseprocessor.processor.IProcessorGroupUser
import com.selvevik.sseprocessor.processor.IProcessorMessage
import com.selvevik.sseprocessor.processor.IProcessorOnlineStatus
import com.selvevik.sseprocessor.processor.IProcessorSecondaryWorkspace
import com.selvevik.sseprocessor.processor.IProcessorUser
import com.selvevik.sseprocessor.processor.IProcessorUserState
import com.selvevik.sseprocessor.processor.IProcessorUserWorkspace
import com.selvevik.sseprocessor.processor.IProcessorVoIP
import com.selvevik.sseprocessor.processor.ProcessorAccountImpl

import toothpick.config.Module
import toothpick.ktp.extension.bind

/**
 * Installing this module into a Toothpick scope makes the processor interfaces injectable there,
 * and the singletons live as long as that scope.
 */
internal class SseProcessorsModule : Module() {

    init {
        // singleton() makes Toothpick build one ProcessorAccountImpl per scope and hand that same
        // object to every injection of IProcessorAccount.
        bind<IProcessorAccount>().toClass<ProcessorAccountImpl>().singleton()

        // providesSingleton() makes Toothpick call the provider once and reuse its result, so each
        // processor is created a single time even though a provider builds it.
        bind<IProcessorGroup>().toProvider(PGroupProvider::class).providesSingleton()
        bind<IProcessorGroupMe>().toProvider(PGroupMeProvider::class).providesSingleton()
        bind<IProcessorGroupUser>().toProvider(PGroupUserProvider::class).providesSingleton()
        bind<IProcessorMessage>().toProvider(PMessageProvider::class).providesSingleton()
        bind<IProcessorUser>().toProvider(PUserProvider::class).providesSingleton()
        bind<IProcessorUserState>().toProvider(PUserStateProvider::class).providesSingleton()
        bind<IProcessorUserWorkspace>().toProvider(PUserWorkspaceProvider::class).providesSingleton()
        bind<IProcessorOnlineStatus>().toProvider(POnlineStatusProvider::class).providesSingleton()
        bind<IProcessorSecondaryWorkspace>().toProvider(PSecondaryWorkspaceProvider::class).providesSingleton()
        bind<IProcessorVoIP>().toProvider(PVoIPProvider::class).providesSingleton()
        // IProcessor is bound like the specific processors, so whatever its provider builds is
        // also shared by every injection point.
        bind<IProcessor>().toProvider(ProcessorProvider::class).providesSingleton()
    }

}
