/*
 * Forwards a text query to Repository.searchMembers and emits the returned members as one result.
 * Unlike the creation use cases, it passes no postExecutionThread, so SingleUseCase's default
 * applies.
 */
package com.selvevik.featureUsersSelect.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.model.MemberData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SearchMemberByQueryUseCase(
    private val repository: Repository
): SingleUseCase<List<MemberData>, SearchMemberByQueryUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<List<MemberData>> {
        return repository.searchMembers(
            query = params.query
        )
    }

    data class Request(
        val query: String
    )

}
