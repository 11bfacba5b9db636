/*
 * Use case that returns the locally stored notification flag through the SingleUseCase base;
 * because the database source uses Single.just, the flag is read when buildUseCase runs.
 */
package com.selvevik.featureSettings.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettings.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CurNotificationUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, CurNotificationUseCase.Request>() {

    object Request

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.currentNotification()
    }
}
