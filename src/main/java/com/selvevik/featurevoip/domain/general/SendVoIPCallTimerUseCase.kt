/*
 * Wraps a plain String into StringResources through the String-taking convertToStringResource of
 * GeneralRepository, whereas SendVoIPCallStatusUseCase passes an Int resource id. The UI scheduler
 * is given as the post-execution thread.
 */
package com.selvevik.featurevoip.domain.general

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.general.repository.GeneralRepository
import com.selvevik.shareui.StringResources

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendVoIPCallTimerUseCase(
    private val repository: GeneralRepository
) : SingleUseCase<StringResources, SendVoIPCallTimerUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<StringResources> {
        return repository.convertToStringResource(params.string)
    }

    data class Request(val string: String)
}
