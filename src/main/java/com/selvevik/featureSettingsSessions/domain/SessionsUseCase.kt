/*
 * Builds the Single that loads sessions from the repository as a SessionsDataModel and passes it
 * through unchanged. Request is a parameterless object, since the load needs no input.
 */
package com.selvevik.featureSettingsSessions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsSessions.data.Repository
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SessionsUseCase(private val repository: Repository
) : SingleUseCase<SessionsDataModel, SessionsUseCase.Request>(){
    object Request

    override fun buildUseCase(params: Request): Single<SessionsDataModel> {
        return repository.getSessions()
    }
}
