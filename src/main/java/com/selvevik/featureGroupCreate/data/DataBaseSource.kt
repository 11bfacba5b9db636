/*
 * Local database contract for group creation: streams users by id and records a created group,
 * yielding its UniqCounterId.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.db.entity.user.User
import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable

interface DataBaseSource {
    fun getUsers(ids: List<Long>): Flowable<List<User>>
    fun createGroup(createGroupModel: CreateGroupModel, groupId: Long): UniqCounterId
}
