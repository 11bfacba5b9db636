/*
 * Declares what the chat info screen's data layer offers: reactive reads of calls, counters,
 * groups, users and the current account, a network last-seen lookup, and per-group flags for
 * whether an info message was read, which are set through Completables.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount
import com.selvevik.network.api.models.LastSeenResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ChatInfoRepository {
    fun getVoIPGroupCallByCallId(callId: Long): Flowable<VoIPGroupCall>
    fun getVoIPP2PCallByCallId(callId: Long): Flowable<VoIPP2PCall>
    fun getCounter(uniqCounterId: Long): Flowable<Counter>
    fun getGroup(groupId: Long): Flowable<Group>
    /**
     * Returns a plain list, so it blocks the caller until the lookup finishes.
     */
    fun getUsersByIds(userIds: List<Long>): List<User>
    fun currentAccount(): Flowable<UserAccount>
    fun getMaxVoIPParticipants(): Single<Int>
    fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse>
    fun getUser(userId: Long): Flowable<User>

    /**
     * These flag reads are synchronous, while the matching setters below return Completables that
     * the caller must subscribe to.
     */
    fun isGeneralGroupReadInfoMessage(): Boolean
    fun isRandomGroupReadInfoMessage(): Boolean
    fun isSavedGroupReadInfoMessage(): Boolean

    fun setStatusOfGeneralGroupInfoMessageToRead(): Completable
    fun setStatusOfRandomGroupInfoMessageToRead(): Completable
    fun setStatusOfSavedGroupInfoMessageToRead(): Completable
}
