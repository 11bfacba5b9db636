/*
 * Remote contract that creates a group and emits the API's creation result once.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.network.api.models.GroupCreationResult

import io.reactivex.Single

interface NetworkSource {
    fun createGroup(createGroupModel: CreateGroupModel): Single<GroupCreationResult>
}
