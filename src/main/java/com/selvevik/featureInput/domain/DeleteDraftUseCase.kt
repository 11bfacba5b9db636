/*
 * A use case that deletes a group's saved draft through the repository and returns the Boolean
 * result as a Single.
 */
package com.selvevik.featureInput.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureInput.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DeleteDraftUseCase(private val repository: Repository) : SingleUseCase<Boolean, DeleteDraftUseCase.Params>() {

    /**
     * The repository's Boolean is passed through unchanged, with no mapping or error handling
     * added here.
     */
    override fun buildUseCase(params: Params): Single<Boolean> = repository.deleteGroupDraft(params.groupId)

    class Params(val groupId: Long)
}
