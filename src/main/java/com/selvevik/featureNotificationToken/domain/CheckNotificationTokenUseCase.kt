/*
 * Exposes the repository's checkNotificationToken result as a SingleUseCase; the Request singleton
 * carries no parameters, so buildUseCase ignores it and each build calls the repository once.
 */
package com.selvevik.featureNotificationToken.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationToken.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class CheckNotificationTokenUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, CheckNotificationTokenUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> =
        repository.checkNotificationToken()

    object Request
}
