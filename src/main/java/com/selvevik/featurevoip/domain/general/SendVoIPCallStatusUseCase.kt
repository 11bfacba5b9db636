/*
 * Turns an Int string resource id, such as a titleResId from VoIPCallStatusTypeDataModel, into
 * StringResources via GeneralRepository.convertToStringResource. Its base is given the UI
 * scheduler from SchedulersProvider as the post-execution thread.
 */
package com.selvevik.featurevoip.domain.general

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.general.repository.GeneralRepository
import com.selvevik.shareui.StringResources

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendVoIPCallStatusUseCase(
    private val repository: GeneralRepository
) : SingleUseCase<StringResources, SendVoIPCallStatusUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<StringResources> {
        return repository.convertToStringResource(params.statusResId)
    }

    data class Request(val statusResId: Int)

}
