/*
 * Feature-facing contract: streams user models for given ids and creates a group, resolving to its
 * local UniqCounterId.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {
    fun getUsers(ids: List<Long>): Flowable<List<UserModel>>
    fun createGroup(createGroupModel: CreateGroupModel): Single<UniqCounterId>
}
