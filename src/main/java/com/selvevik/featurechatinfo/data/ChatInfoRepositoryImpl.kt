/*
 * Implements the repository by routing each call to one source: database reads and account data go
 * to DataBaseSource, last-seen goes to NetworkSource, and info-message flags go to
 * GroupInfoDescriptionPreferences. Only getCounter combines sources, putting any cached in-memory
 * counter in front of the database stream.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.core.preferences.GroupInfoDescriptionPreferences
import com.selvevik.datacore.datasource.CounterInMemoryDataSource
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

import toothpick.InjectConstructor

/**
 * Toothpick supplies all four collaborators through this constructor.
 */
@InjectConstructor
class ChatInfoRepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val groupInfoDescriptionPreferences: GroupInfoDescriptionPreferences,
    private val counterInMemoryDataSource: CounterInMemoryDataSource
) : ChatInfoRepository {

    override fun getVoIPGroupCallByCallId(callId: Long): Flowable<VoIPGroupCall> {
        return dataBaseSource.getVoIPGroupCallByCallId(callId)
    }

    override fun getVoIPP2PCallByCallId(callId: Long): Flowable<VoIPP2PCall> {
        return dataBaseSource.getVoIPP2PCallByCallId(callId)
    }

    /**
     * If the in-memory source holds counter C, subscribers get C at once and then the database
     * emissions; distinctUntilChanged drops a database value equal to the one before it, so an
     * equal first row is not sent twice.
     */
    override fun getCounter(uniqCounterId: Long): Flowable<Counter> {
        var counterRes = dataBaseSource.getCounter(uniqCounterId)
        val counterInMemory = counterInMemoryDataSource.getCounter(uniqCounterId)
        // With nothing cached in memory, the stream is the database Flowable alone.
        if (counterInMemory != null) {
            counterRes = counterRes.startWith(counterInMemory)
        }

        return counterRes.distinctUntilChanged()
    }

    override fun getGroup(groupId: Long): Flowable<Group> {
        return dataBaseSource.getGroupFlowable(groupId)
    }

    /**
     * This is a synchronous pass-through, so it runs on the calling thread.
     */
    override fun getUsersByIds(userIds: List<Long>): List<User> {
        return dataBaseSource.getUsersByIds(userIds)
    }

    override fun currentAccount(): Flowable<UserAccount> {
        return dataBaseSource.currentAccount()
    }

    override fun getMaxVoIPParticipants(): Single<Int> {
        return dataBaseSource.getMaxVoIPParticipants()
    }

    /**
     * Only this call goes to the network source.
     */
    override fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse> {
        return networkSource.loadLastSeen(userId, workspaceId)
    }

    override fun getUser(userId: Long): Flowable<User> {
        return dataBaseSource.getUser(userId)
    }

    /**
     * Flag reads go straight to the preferences on the calling thread.
     */
    override fun isGeneralGroupReadInfoMessage(): Boolean {
        return groupInfoDescriptionPreferences.isGeneralGroupReadInfoMessage()
    }
    override fun isRandomGroupReadInfoMessage(): Boolean {
        return groupInfoDescriptionPreferences.isRandomGroupReadInfoMessage()
    }
    override fun isSavedGroupReadInfoMessage(): Boolean {
        return groupInfoDescriptionPreferences.isSavedGroupReadInfoMessage()
    }
    override fun setStatusOfGeneralGroupInfoMessageToRead(): Completable  {
        // fromAction defers the preference write until subscription, and each subscription repeats
        // it; a Completable that is never subscribed writes nothing.
        return Completable.fromAction {
            groupInfoDescriptionPreferences.setStatusOfGeneralGroupInfoMessageToRead()
        }
    }
    override fun setStatusOfRandomGroupInfoMessageToRead(): Completable  {
        return Completable.fromAction {
            groupInfoDescriptionPreferences.setStatusOfRandomGroupInfoMessageToRead()
        }
    }
    override fun setStatusOfSavedGroupInfoMessageToRead(): Completable  {
        return Completable.fromAction {
            groupInfoDescriptionPreferences.setStatusOfSavedGroupInfoMessageToRead()
        }
    }
}
