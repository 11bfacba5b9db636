/*
 * Declares the users-select feature's server calls beyond UserNetworkSource. Creating a channel or
 * a group returns a GroupCreationResult. Adding a list of users to an existing chat reports only
 * completion or an error.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.network.api.models.GroupCreationResult
import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource : UserNetworkSource {

    fun addUsers(chatId: Long, userIds: List<Long>): Completable

    fun createChannel(ccm: CreateChannelModel): Single<GroupCreationResult>

    fun createGroup(cgm: CreateGroupModel): Single<GroupCreationResult>

}
