/*
 * Fetches the member list from the Repository with no input; since no postExecutionThread is
 * passed, SingleUseCase's default scheduler applies.
 */
package com.selvevik.featureUsersSelect.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.model.MemberData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadMembersUseCase(
    private val repository: Repository
): SingleUseCase<List<MemberData>, Unit>() {

    override fun buildUseCase(params: Unit): Single<List<MemberData>> {
        return repository.loadMembers()
    }

}
