/*
 * Deletes one stored group call by id, passing the callId from its Request to
 * VoIPGroupCallRepository.deleteVoIPCallById and returning that Completable unchanged.
 */
package com.selvevik.featurevoip.domain.group

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DeleteVoIPGroupCallFromDbByIdUseCase(
    private val repository: VoIPGroupCallRepository
) : CompletableUseCase<DeleteVoIPGroupCallFromDbByIdUseCase.Request>() {

    override fun buildUseCase(params: Request): Completable {
        return repository
            .deleteVoIPCallById(params.callId)
    }

    data class Request(
        val callId: Long
    )
}
