/*
 * Looks up one space by id through the space Repository and delivers the Optional result with the
 * UI scheduler as the post-execution thread.
 */
package com.selvevik.featureSpaceSelector.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.Optional
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSpaceSelector.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SpaceAccountAvatarUseCase(private val repository: Repository)
    : SingleUseCase<Optional<UserAccountDataModel>, SpaceAccountAvatarUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Optional<UserAccountDataModel>> {
        // With the database-backed source this finds nothing until the spaces stream has emitted
        // at least once.
        return repository.getSpaceById(params.spaceId)
    }

    data class Request(val spaceId: Long)

}
