/*
 * Exposes the repository's stream of all workspace members as a Flowable use case that takes no
 * parameters.
 */
package com.selvevik.featureworkspacemember.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspaceMembersUseCase constructor(
    private val repository: Repository
) : FlowableUseCase<List<WorkspaceMemberData>, Unit>() {

    /**
     * The parameter is Unit, and the repository Flowable is returned exactly as it is.
     */
    override fun buildUseCase(params: Unit): Flowable<List<WorkspaceMemberData>> {
        return repository.loadMembers()
    }
}
