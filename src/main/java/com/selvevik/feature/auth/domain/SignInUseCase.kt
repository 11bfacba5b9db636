/*
 * Signs in by passing the entered code string to the repository and delivering its Boolean result
 * on the UI scheduler.
 */
package com.selvevik.feature.auth.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.auth.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SignInUseCase(private val repository: Repository) :
    SingleUseCase<Boolean, SignInUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.signIn(params.phoneCode)
    }

    /**
     * phoneCode is passed through unchanged, with no validation at this layer.
     */
    data class Request(val phoneCode: String)
}
