/*
 * A use case that saves a group's draft text together with its entities through the repository and
 * returns a Boolean Single.
 */
package com.selvevik.featureInput.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureInput.data.Repository
import com.selvevik.featureInput.data.model.Entity

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SaveDraftUseCase(private val repository: Repository) : SingleUseCase<Boolean, SaveDraftUseCase.Params>() {

    /**
     * The text and entities are passed through as given, with no check here for empty text or an
     * empty list.
     */
    override fun buildUseCase(params: Params): Single<Boolean> =
        repository.saveGroupDraft(params.groupId, params.text, params.entities)

    class Params(val groupId: Long, val text: String, val entities: List<Entity>)
}
