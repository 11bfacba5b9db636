/*
 * Exposes the repository's name update as a SingleUseCase, configured with SchedulersProvider.ui()
 * as its post-execution thread.
 */
package com.selvevik.feature.account.create.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.account.create.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateProfileUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.updateProfile(params.firstName, params.lastName)
    }

    /**
     * As a data class, two requests with equal first and last names compare equal.
     */
    data class Request(val firstName: String, val lastName: String)

}
