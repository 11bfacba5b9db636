/*
 * Sends group creation through GroupControllerApi, which Toothpick supplies through the
 * constructor. The model's fields are copied one to one into a CreateGroupRequest, so
 * participantIds are sent as the caller left them. The returned Single comes from the API
 * unchanged.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GroupCreationResult

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val groupApi: GroupControllerApi
) : NetworkSource {
    override fun createGroup(createGroupModel: CreateGroupModel): Single<GroupCreationResult> {
        val model = createGroupModel
        val createGroupRequest = CreateGroupRequest(
            inviteLink = model.inviteLink,
            name = model.name,
            visible = model.visible,
            description = model.description,
            imageUrl = model.imageUrl,
            participantIds = model.participantIds
        )
        return groupApi.createGroup(createGroupRequest)
    }

}
