/*
 * Adapts the repository's toggle call to the SingleUseCase contract: a Request carrying a user id
 * goes in, and the repository's Single of ToggleMembers comes back unchanged.
 */
package com.selvevik.featureUsersSelect.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.model.ToggleMembers

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ToggleSelectUserUseCase(private val repository: Repository): SingleUseCase<ToggleMembers, ToggleSelectUserUseCase.Request>() {
    data class Request(val userId: Long)


    /**
     * Adds no logic of its own; the repository decides what toggling does and when the returned
     * Single does its work.
     */
    override fun buildUseCase(params: Request): Single<ToggleMembers> {
        return repository.toggleSelectUser(params.userId)
    }
}
