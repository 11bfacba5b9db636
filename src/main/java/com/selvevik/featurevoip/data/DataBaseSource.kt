/*
 * Declares the local storage operations the VoIP feature reads and writes: streams of peer-to-peer
 * and group call rows, inserts and deletes by call id, counter updates when a call starts or
 * stops, and lookups of the current account, groups and users.
 */
package com.selvevik.featurevoip.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun subscribeToGetVoIPP2PCalls(): Flowable<List<VoIPP2PCall>>
    fun deleteVoIPP2PCallById(callId: Long): Completable
    fun insertVoIPP2PCall(voIPP2PCall: VoIPP2PCall): Completable
    fun getUserInformationByCallId(callId: Long): Single<VoIPP2PCall>
    fun updateCounterAfterVoIPActiveCallSuccess(chatId: Long, callId: Long, callType: Counter.VoIPCallType): Completable
    fun updateCounterAfterVoIPStoppedCallSuccess(chatId: Long, callId: Long): Completable
    fun subscribeToGetVoIPGroupCalls(): Flowable<List<VoIPGroupCall>>
    fun deleteVoIPGroupCallById(callId: Long): Completable
    fun insertVoIPGroupCall(voIPGroupCall: VoIPGroupCall): Completable
    fun getGroupInformationByCallId(callId: Long): Single<VoIPGroupCall>
    fun getCurrentAccount(): Single<UserAccount>
    fun getGroupById(groupId: Long): Single<Group>
    fun getUserById(userId: Long): Single<User>
    /**
     * The only member not wrapped in an RxJava type, so it returns the User directly and does its
     * work on the caller's thread before returning.
     */
    fun getParticipantById(userId: Long): User
}
