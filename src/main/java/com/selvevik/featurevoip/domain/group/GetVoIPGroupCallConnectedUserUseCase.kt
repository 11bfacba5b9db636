/*
 * Fetches the user connected to the group call from VoIPGroupCallRepository. It takes Unit as its
 * parameter because the repository call needs no input, and its base gets the UI scheduler as the
 * post-execution thread.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPGroupCallConnectedUserUseCase(
    private val repository: VoIPGroupCallRepository
) : SingleUseCase<VoIPGroupUserDataModel, Unit>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Unit): Single<VoIPGroupUserDataModel> {
        return repository.getVoIPGroupConnectedUser()
    }

}
