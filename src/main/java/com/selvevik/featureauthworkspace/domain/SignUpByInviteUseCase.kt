/*
 * Signs up by invite through the repository and delivers the Boolean outcome on the UI scheduler.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SignUpByInviteUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, SignUpByInviteUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.signUpByInvite()
    }

    /**
     * Empty singleton request: nothing is forwarded, because signUpByInvite takes no parameters.
     */
    object Request
}
