/*
 * Turns the feature's creation models and participant lists into GroupControllerApi requests and
 * returns the API's Rx types unchanged. Every UserNetworkSource member is delegated to the
 * injected instance. Channels and groups share one request type, CreateGroupRequest, built by
 * position from the same six model fields. So only the API endpoint decides which kind gets
 * created.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GroupCreationResult
import com.selvevik.network.api.models.GroupParticipantsRequest
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val groupApi: GroupControllerApi,
    private val userNetworkSource: UserNetworkSource
) : NetworkSource, UserNetworkSource by userNetworkSource {

    /**
     * The arguments are positional, so their order must match CreateGroupRequest's constructor. If
     * two fields of the same type were swapped, the code would still compile.
     */
    override fun createChannel(ccm: CreateChannelModel): Single<GroupCreationResult> {
        return groupApi.createChannel(
            CreateGroupRequest(
                ccm.inviteLink,
                ccm.name,
                ccm.visible,
                ccm.description,
                ccm.imageUrl,
                ccm.participantIds
            )
        )
    }

    override fun createGroup(cgm: CreateGroupModel): Single<GroupCreationResult> {
        return groupApi.createGroup(
            CreateGroupRequest(
                cgm.inviteLink,
                cgm.name,
                cgm.visible,
                cgm.description,
                cgm.imageUrl,
                cgm.participantIds
            )
        )
    }

    /**
     * chatId and userIds go into GroupParticipantsRequest unchanged, and the list is sent as
     * given, even when it is empty.
     */
    override fun addUsers(chatId: Long, userIds: List<Long>): Completable {
        return groupApi.addUsers(
            GroupParticipantsRequest(
                chatId,
                userIds
            )
        )
    }

}
