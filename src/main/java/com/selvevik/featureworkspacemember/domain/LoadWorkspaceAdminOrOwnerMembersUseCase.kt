/*
 * Exposes the repository's stream of admin and owner members as a Flowable use case that takes no
 * parameters.
 */
package com.selvevik.featureworkspacemember.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class LoadWorkspaceAdminOrOwnerMembersUseCase constructor(
    private val repository: Repository
) : FlowableUseCase<List<WorkspaceMemberData>, Unit>() {

    /**
     * The repository Flowable is returned unchanged, so this class adds no filtering, mapping or
     * threading of its own.
     */
    override fun buildUseCase(params: Unit): Flowable<List<WorkspaceMemberData>> {
        return repository.loadAdminOrOwnerMembers()
    }
}
