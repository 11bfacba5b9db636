/*
 * Updates the current account's profile by passing a Request's values unchanged to
 * AccountsRepository.updateCurrentAccount and exposing the resulting Boolean Single as a use case.
 */
package com.selvevik.featureSettingsProfile.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataAccounts.data.AccountsRepository

import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Work is built through SingleUseCase with the UI scheduler as its post-execution thread, so the
 * result is delivered on the main thread.
 */
@InjectConstructor
class UpdateCurAccountUseCase(private val repository: AccountsRepository):
    SingleUseCase<Boolean, UpdateCurAccountUseCase.Request>(
        postExecutionThread = SchedulersProvider.ui()
    )
{
    /**
     * Holds the profile values to save; phone, description and photo may be null, and description
     * and photo default to null when omitted.
     */
    data class Request(
        val firstName: String,
        val lastName: String,
        val jobTitle: String,
        val email: String,
        val phone: Long?,
        val description: String? = null,
        val photo: String? = null,
    )

    /**
     * Maps each Request field to the repository argument of the same name, with no validation or
     * transformation added here.
     */
    override fun buildUseCase(params: Request): Single<Boolean> = repository.updateCurrentAccount(
            firstName = params.firstName,
            lastName = params.lastName,
            jobTitle = params.jobTitle,
            email = params.email,
            phone = params.phone,
            description = params.description,
            photo = params.photo
        )
}
