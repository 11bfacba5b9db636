/*
 * Builds the Single that asks the repository to reset sessions and emits its Boolean result
 * unchanged. Request is an object because the call takes no input.
 */
package com.selvevik.featureSettingsSessions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsSessions.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class ResetSessionsUseCase(private val repository: Repository
) : SingleUseCase<Boolean, ResetSessionsUseCase.Request>(){
    object Request

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.resetSessions()
    }
}
