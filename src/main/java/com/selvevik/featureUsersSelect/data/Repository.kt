/*
 * Defines what the users-select screen needs from its data layer. That covers loading or searching
 * members as MemberData, toggling a user's selection, and creating a channel or group that yields
 * a UniqCounterId. It also covers adding users to a chat. Every call returns a Single.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.featureUsersSelect.data.model.MemberData
import com.selvevik.featureUsersSelect.data.model.ToggleMembers
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Single

interface Repository {

    fun loadMembers(): Single<List<MemberData>>

    fun searchMembers(query: String): Single<List<MemberData>>

    fun toggleSelectUser(userId: Long): Single<ToggleMembers>

    fun createChannel(ccm: CreateChannelModel): Single<UniqCounterId>

    fun createGroup(cgm: CreateGroupModel): Single<UniqCounterId>

    fun addUsers(chatId: Long): Single<Boolean>

}
