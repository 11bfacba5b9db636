/*
 * Passes the token string from a Request straight to the repository's sendNewNotificationToken and
 * returns its Boolean Single; Request is a data class, so two requests with equal tokens compare
 * equal.
 */
package com.selvevik.featureNotificationToken.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureNotificationToken.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class SendNewNotificationTokenUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, SendNewNotificationTokenUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<Boolean> =
        repository.sendNewNotificationToken(params.token)

    data class Request(
        val token: String
    )
}
