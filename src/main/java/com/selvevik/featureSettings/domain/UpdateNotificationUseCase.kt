/*
 * Use case that sets notifications on or off by passing Request.enable to the repository, which
 * updates the server first and then the local flag, and emits the stored value.
 */
package com.selvevik.featureSettings.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettings.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UpdateNotificationUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateNotificationUseCase.Request>() {

    data class Request(val enable: Boolean)

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateNotification(params.enable)
    }
}
