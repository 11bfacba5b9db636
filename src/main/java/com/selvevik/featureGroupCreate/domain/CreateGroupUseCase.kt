/*
 * Builds a CreateGroupModel from a Request, field for field, and passes it to the repository's
 * createGroup, returning the new group's UniqCounterId as a Single. The base class is given
 * SchedulersProvider.ui() as its post-execution scheduler.
 */
package com.selvevik.featureGroupCreate.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureGroupCreate.data.Repository
import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class CreateGroupUseCase(
    private val repository: Repository
) : SingleUseCase<UniqCounterId, CreateGroupUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * Only name and inviteLink must be supplied. By default the group is not visible, has no
     * description or image, and has an empty participant list.
     */
    data class Request(
        val name: String,
        val visible: Boolean = false,
        val description: String? = null,
        val imageUrl: String? = null,
        val inviteLink: String,
        val participantIds: List<Long> = listOf()
    )

    override fun buildUseCase(params: Request): Single<UniqCounterId> {
        return repository.createGroup(
            CreateGroupModel(
                name = params.name,
                visible = params.visible,
                description = params.description,
                imageUrl = params.imageUrl,
                inviteLink = params.inviteLink,
                participantIds = params.participantIds
            )
        )
    }
}
