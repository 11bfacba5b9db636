/*
 * Mirrors channel creation for groups: a Request becomes a CreateGroupModel, the Repository
 * creates the group, and its UniqCounterId arrives on the UI scheduler set in SingleUseCase.
 */
package com.selvevik.featureUsersSelect.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CreateGroupUseCase(
    private val repository: Repository
): SingleUseCase<UniqCounterId, CreateGroupUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<UniqCounterId> {
        return repository.createGroup(
            cgm = CreateGroupModel(
                params.name,
                params.visible,
                params.description,
                params.imageUrl,
                params.inviteLink,
                params.participantIds
            )
        )
    }

    data class Request(
        val name: String,
        val visible: Boolean = false,
        val description: String? = null,
        val imageUrl: String? = null,
        val inviteLink: String,
        val participantIds: List<Long> = emptyList()
    )

}
