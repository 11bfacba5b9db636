/*
 * Loads the members that match a text query once, as a Single, by passing the query from the
 * request to the repository.
 */
package com.selvevik.featureworkspacemember.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspaceMembersByQueryUseCase constructor(
    private val repository: Repository
) : SingleUseCase<List<WorkspaceMemberData>, LoadWorkspaceMembersByQueryUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<List<WorkspaceMemberData>> {
        return repository.loadMembersByQuery(params.query)
    }

    /**
     * Wraps the query string so that it fits the base class's single parameter type. The string is
     * passed on without trimming, and nothing here checks it for being empty.
     */
    data class Request(
        val query: String,
    )
}
