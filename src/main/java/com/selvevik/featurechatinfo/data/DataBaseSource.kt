/*
 * Lists the local-storage reads the repository delegates: reactive streams for calls, counters,
 * groups, users and the current account, the VoIP participant limit as a Single, and a synchronous
 * user list lookup.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {
    fun getVoIPP2PCallByCallId(callId: Long): Flowable<VoIPP2PCall>
    fun getVoIPGroupCallByCallId(callId: Long): Flowable<VoIPGroupCall>
    fun getCounter(uniqCounterId: Long): Flowable<Counter>
    fun getGroupFlowable(groupId: Long): Flowable<Group>
    fun getUsersByIds(userIds: List<Long>): List<User>
    fun currentAccount(): Flowable<UserAccount>
    fun getMaxVoIPParticipants(): Single<Int>
    fun getUser(userId: Long): Flowable<User>
}
