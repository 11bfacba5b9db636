/*
 * Builds the Single that asks the repository to reset one session, picked by the id in Request,
 * and emits the repository's Boolean result unchanged.
 */
package com.selvevik.featureSettingsSessions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsSessions.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class ResetSessionByIdUseCase(private val repository: Repository
) : SingleUseCase<Boolean, ResetSessionByIdUseCase.Request>(){
    data class Request(
        val sessionId: Long
    )

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.resetSessionById(params.sessionId)
    }
}
