/*
 * Exposes the repository's stream of deactivated workspace members as a Flowable use case that
 * takes no parameters.
 */
package com.selvevik.featureworkspacemember.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspaceDeactivatedMembersUseCase constructor(
    private val repository: Repository
) : FlowableUseCase<List<WorkspaceMemberData>, Unit>() {

    /**
     * The repository Flowable is returned unchanged, so any filtering by isDeactivated happens in
     * the repository, not here.
     */
    override fun buildUseCase(params: Unit): Flowable<List<WorkspaceMemberData>> {
        return repository.loadDeactivatedMembers()
    }
}
