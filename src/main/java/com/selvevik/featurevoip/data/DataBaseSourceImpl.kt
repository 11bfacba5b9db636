/*
 * Implements the VoIP storage contract on top of the app database and the account store. Streaming
 * and single-value queries are passed straight through from the DAOs. Writes are wrapped in
 * Completable.fromAction or fromCallable, so each DAO call runs only when the Completable is
 * subscribed, on whatever scheduler the caller picks. All DAOs come from the shared Db instance,
 * and some are resolved lazily.
 */
package com.selvevik.featurevoip.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.VoIPP2PCallDao
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl(
    private val accountsStore: AccountsStore,
    private val db: Db
) : DataBaseSource {

    /**
     * The call and counter DAOs are resolved from db on first use, while userDao and groupDao
     * below are read as soon as the object is constructed.
     */
    private val voIPP2PCallDao: VoIPP2PCallDao by lazy { db.voIPP2PCallDao }
    private val voIPGroupCallDao by lazy { db.voIPGroupCallDao }
    private val counterDao: CounterDao by lazy { db.counterDao }
    private val userDao = db.userDao
    private val groupDao = db.groupDao

    override fun subscribeToGetVoIPP2PCalls(): Flowable<List<VoIPP2PCall>> =
        voIPP2PCallDao.subscribeToGetVoIPP2PCalls()

    override fun deleteVoIPP2PCallById(callId: Long): Completable =
        Completable.fromCallable {
            voIPP2PCallDao.deleteVoIP(callId = callId)
        }

    override fun insertVoIPP2PCall(voIPP2PCall: VoIPP2PCall): Completable =
        Completable.fromAction {
            voIPP2PCallDao.insertNewVoIPCall(voIPP2PCall)
        }

    override fun getUserInformationByCallId(callId: Long): Single<VoIPP2PCall> =
        voIPP2PCallDao.getActiveVoIPP2PCall(callId)

    override fun updateCounterAfterVoIPActiveCallSuccess(
        chatId: Long,
        callId: Long,
        callType: Counter.VoIPCallType
    ): Completable = Completable.fromAction {
        counterDao.updateCounterAfterVoIPActiveCallSuccess(
            chatId = chatId, callId = callId, callType = callType
        )
    }

    override fun updateCounterAfterVoIPStoppedCallSuccess(
        chatId: Long,
        callId: Long
    ): Completable = Completable.fromAction {
        counterDao.updateCounterAfterVoIPStoppedCallSuccess(
            chatId = chatId, callId = callId
        )
    }

    override fun subscribeToGetVoIPGroupCalls(): Flowable<List<VoIPGroupCall>> =
        voIPGroupCallDao.subscribeToGetVoIPGroupCall()

    override fun deleteVoIPGroupCallById(callId: Long): Completable =
        Completable.fromAction {
            voIPGroupCallDao.deleteVoIPGroupCallById(callId)
        }

    override fun insertVoIPGroupCall(voIPGroupCall: VoIPGroupCall): Completable =
        Completable.fromAction {
            voIPGroupCallDao.insertNewVoIPCall(voIPGroupCall)
        }

    override fun getGroupInformationByCallId(callId: Long): Single<VoIPGroupCall> =
        voIPGroupCallDao.getActiveVoIPGroupCall(callId)

    override fun getGroupById(groupId: Long): Single<Group> =
        groupDao.getByIdSingle(groupId)

    override fun getCurrentAccount(): Single<UserAccount> =
        accountsStore.getCurrentUserAccountSingle() as Single<UserAccount>

    override fun getUserById(userId: Long): Single<User> =
        userDao.getEntityByIdSingle(userId)

    /**
     * Unlike getUserById, this runs the query synchronously and hands back the entity itself.
     */
    override fun getParticipantById(userId: Long): User =
        userDao.getEntityById(userId)
}
