/*
 * Checks a code through the repository as a Completable use case, so the result is whatever
 * completion or error repository.verifyCode emits.
 */
package com.selvevik.featureSettingsAuthMethods.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureSettingsAuthMethods.data.Repository

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class VerifyCodeUseCase(
    private val repository: Repository,
) :
    CompletableUseCase<VerifyCodeUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
        val code: String,
    )

    /**
     * The code string is passed through unchanged, and no length or digit check happens here.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.verifyCode(code = params.code)
    }
}
