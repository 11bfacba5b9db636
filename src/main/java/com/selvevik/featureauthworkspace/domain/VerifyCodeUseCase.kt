/*
 * Checks a code by handing it to the repository's verifyCode. The Boolean result is observed on
 * the UI scheduler.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class VerifyCodeUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, VerifyCodeUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.verifyCode(params.code)
    }

    /**
     * The code is a String, so leading zeros survive, and it is forwarded without trimming or
     * checks.
     */
    data class Request(val code: String)
}
