/*
 * Deletes the point-to-point call with the given id through repository.deleteVoIPCallById. The
 * Completable signals only success or failure, carries no value, and runs on the base class's
 * default threads.
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DeleteVoIPP2PCallFromDbByCallIdUseCase(
    private val repository: VoIPP2PCallRepository
) : CompletableUseCase<DeleteVoIPP2PCallFromDbByCallIdUseCase.Request>() {

    data class Request(val callId: Long)

    override fun buildUseCase(params: Request): Completable =
        repository.deleteVoIPCallById(params.callId)
}
