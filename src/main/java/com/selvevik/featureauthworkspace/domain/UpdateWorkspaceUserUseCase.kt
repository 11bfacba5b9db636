/*
 * Sends a user's profile fields to the repository's createWorkspaceUserInfo and yields its Boolean
 * result on the UI scheduler.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class UpdateWorkspaceUserUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, UpdateWorkspaceUserUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        // The arguments are positional, so this order must match the repository signature.
        // Swapping name and surname, both Strings, would still compile.
        return repository.createWorkspaceUserInfo(params.name, params.surname,
            params.photo, params.jobTitle, params.email, params.phone)
    }

    /**
     * email and phone may be null while the other fields may not. phone is a Long, so a number
     * like 0123 would lose its leading zero.
     */
    data class Request(
        val name: String,
        val surname: String,
        val photo: String,
        val jobTitle: String,
        val email: String?,
        val phone: Long?
    )
}
