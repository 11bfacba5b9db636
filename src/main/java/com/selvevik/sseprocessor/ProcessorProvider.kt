/*
 * Combines eleven specialised processor interfaces into one IProcessor facade. Toothpick resolves
 * every interface from the scope when it constructs this provider, so all eleven must be bound
 * before an IProcessor is first requested. The get method then hands the injected instances
 * unchanged to ProcessorImpl.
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
import com.selvevik.sseprocessor.processor.ProcessorImpl

import javax.inject.Provider

import toothpick.InjectConstructor

/**
 * The constructor parameters are interfaces rather than implementations, so whichever binding the
 * scope holds for each one decides the concrete processor that ProcessorImpl receives.
 */
@InjectConstructor
class ProcessorProvider(
    private val pAccount: IProcessorAccount,
    private val pGroup: IProcessorGroup,
    private val pGroupMe: IProcessorGroupMe,
    private val pGroupUser: IProcessorGroupUser,
    private val pMessage: IProcessorMessage,
    private val pUser: IProcessorUser,
    private val pUserState: IProcessorUserState,
    private val pUserWorkspace: IProcessorUserWorkspace,
    private val pOnlineStatus: IProcessorOnlineStatus,
    private val pSecondaryWorkspace: IProcessorSecondaryWorkspace,
    private val pVoIP: IProcessorVoIP
) : Provider<IProcessor> {
    override fun get(): IProcessor {
        // Named arguments bridge names that differ: pAccount goes to prAccount, pGroup to prGroup,
        // pGroupUser to prGroupUser and pVoIP to pVoIPProvider. If a ProcessorImpl parameter is
        // renamed, this call must change with it. Each call returns a new ProcessorImpl that
        // shares the processors injected here.
        return ProcessorImpl(
            prAccount = pAccount,
            prGroup = pGroup,
            pGroupMe = pGroupMe,
            prGroupUser = pGroupUser,
            pMessage = pMessage,
            pUser = pUser,
            pUserState = pUserState,
            pUserWorkspace = pUserWorkspace,
            pOnlineStatus = pOnlineStatus,
            pSecondaryWorkspace = pSecondaryWorkspace,
            pVoIPProvider = pVoIP
        )
    }
}
