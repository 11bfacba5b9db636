/*
 * Turns a user id into a Single of UserTypeDataModel by forwarding it to
 * Repository.getUserTypeById, with no other mapping.
 */
package com.ralteno.featuremessagespin.domain

import com.ralteno.featuremessagespin.data.Repository
import com.ralteno.featuremessagespin.data.model.UserTypeDataModel
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * It passes SchedulersProvider.ui() as postExecutionThread, so results are delivered on the
 * scheduler that ui() returns.
 */
@InjectConstructor
class GetUserTypeByIdUseCase(
    private val repository: Repository
) : SingleUseCase<UserTypeDataModel, GetUserTypeByIdUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Request): Single<UserTypeDataModel> =
        repository.getUserTypeById(params.userId)

    /**
     * Holds only the user id that is passed through unchanged.
     */
    data class Request(
        val userId: Long
    )
}
