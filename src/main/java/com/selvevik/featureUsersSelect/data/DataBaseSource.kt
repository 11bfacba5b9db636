/*
 * Declares the users-select feature's local database operations on top of UserDataBaseSource. It
 * records a newly created channel or group as a counter and returns that counter's id. It also
 * reads users, either all of them or filtered by a query.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.db.entity.user.User
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Single

interface DataBaseSource : UserDataBaseSource {

    fun createChannel(ccm: CreateChannelModel, groupId: Long): UniqCounterId

    fun createGroup(cgm: CreateGroupModel, groupId: Long): UniqCounterId

    /**
     * Both loads are Single, so each emits one list or an error.
     */
    fun loadMembers(): Single<List<User>>

    fun loadMembersByQuery(query: String): Single<List<User>>
}
