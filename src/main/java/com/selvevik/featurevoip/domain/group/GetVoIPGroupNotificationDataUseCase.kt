/*
 * Builds group call notification data from a string map, passed whole from its Request to
 * VoIPGroupCallRepository.loadGroupNotificationData. This class reads no keys itself, so any rule
 * on which keys must be present lives in the repository.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPGroupNotificationDataUseCase(
    private val repository: VoIPGroupCallRepository
) : SingleUseCase<VoIPGroupCallNotificationDataModel, GetVoIPGroupNotificationDataUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<VoIPGroupCallNotificationDataModel> {
        return repository
            .loadGroupNotificationData(params.data)
    }

    data class Request(
        val data: Map<String, String>
    )
}
