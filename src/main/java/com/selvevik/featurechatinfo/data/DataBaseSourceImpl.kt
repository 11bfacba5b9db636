/*
 * Reads chat info data from the database DAOs and the accounts store, moving most DAO Flowables
 * onto the io scheduler.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.dao.VoIPGroupCallDao
import com.selvevik.db.dao.VoIPP2PCallDao
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DataBaseSourceImpl(
    db: Db,
    private val accStore: AccountsStore
): DataBaseSource {

    /**
     * The counter, group and user DAOs are taken from db when the object is built, while the two
     * call DAOs are read from db only on first use.
     */
    private val counterDao: CounterDao = db.counterDao
    private val groupDao: GroupDao = db.groupDao
    private val userDao: UserDao = db.userDao
    private val voIPP2PCallDao: VoIPP2PCallDao by lazy { db.voIPP2PCallDao }
    private val voIPGroupCallDao: VoIPGroupCallDao by lazy { db.voIPGroupCallDao }

    /**
     * subscribeOn(Schedulers.io()) makes the DAO query subscribe on the io pool rather than on the
     * caller's thread.
     */
    override fun getVoIPP2PCallByCallId(callId: Long): Flowable<VoIPP2PCall> {
        return voIPP2PCallDao.getActiveVoIPP2PCallFlowable(callId).subscribeOn(Schedulers.io())
    }

    override fun getVoIPGroupCallByCallId(callId: Long): Flowable<VoIPGroupCall> {
        return voIPGroupCallDao.getActiveVoIPGroupCallFlowable(callId).subscribeOn(Schedulers.io())
    }

    override fun getCounter(uniqCounterId: Long): Flowable<Counter> {
        return counterDao.getByIdFlowable(uniqCounterId)
            .subscribeOn(Schedulers.io())
    }

    override fun getGroupFlowable(groupId: Long): Flowable<Group> {
        return groupDao
            .getByIdFlowable(groupId)
            .subscribeOn(Schedulers.io())
    }

    override fun getUsersByIds(userIds: List<Long>): List<User> {
        // Passes the id column name along with the ids, and runs on the calling thread because the
        // result is a plain list.
        return userDao.getAllEntitiesByIds(userIds, "user_id")
    }

    override fun currentAccount(): Flowable<UserAccount> {
        // Account data comes from the store, and no scheduler is set here.
        return accStore.currentAccountObservable()
    }

    override fun getMaxVoIPParticipants(): Single<Int> {
        return accStore.getMaxVoIPParticipants()
    }

    override fun getUser(userId: Long): Flowable<User> {
        // No subscribeOn is added here, so subscription happens on the caller's thread unless the
        // caller sets a scheduler.
        return userDao.getByIdFlowable(userId)
    }
}
