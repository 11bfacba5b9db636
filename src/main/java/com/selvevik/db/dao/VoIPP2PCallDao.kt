/*
 * Reads and writes the voip_call table keyed by callId, building SQL with the base DAO's query
 * helpers and passing it to abstract methods that return RxJava streams. Lookups and the list
 * stream keep only rows whose chatType is the P2P enum name. insertOrUpdateVoIPActiveCallIds
 * reconciles the stored rows with an incoming list of calls.
 */
package com.selvevik.db.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPP2PCall
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

abstract class VoIPP2PCallDao : ProtectedEntityDao<VoIPP2PCall>() {

    override fun getPrimaryKey(): String = VoIPP2PCall::callId.name

    override fun getTableName(): String = "voip_call"

    protected abstract fun getFlowable(query: SimpleSQLiteQuery): Flowable<VoIPP2PCall>

    protected abstract fun getSingle(query: SimpleSQLiteQuery): Single<VoIPP2PCall>

    protected abstract fun getAllFlowable(query: SimpleSQLiteQuery): Flowable<List<VoIPP2PCall>>

    /**
     * Matches callId and a chatType stored as the enum's name string, so a row with the same id
     * but another chat type is not emitted.
     */
    fun getActiveVoIPP2PCallFlowable(callId: Long): Flowable<VoIPP2PCall> = getFlowable(selectWhere(
            equal(VoIPP2PCall::callId.name, callId),
            and(),
            equal(VoIPP2PCall::chatType.name, VoIPChatType.P2P.name))
    )

    fun getActiveVoIPP2PCall(callId: Long): Single<VoIPP2PCall> = getSingle(selectWhere(
            equal(VoIPP2PCall::callId.name, callId),
            and(),
            equal(VoIPP2PCall::chatType.name, VoIPChatType.P2P.name))
    )

    fun subscribeToGetVoIPP2PCalls(): Flowable<List<VoIPP2PCall>> = getAllFlowable(selectWhere(
            equal(VoIPP2PCall::chatType.name, VoIPChatType.P2P.name))
    )

    fun insertNewVoIPCall(voIPP2PCall: VoIPP2PCall): Long = insertEntities(voIPP2PCall)

    fun deleteVoIP(callId: Long) {
        deleteEntity(callId, VoIPP2PCall::callId.name)
    }

    /**
     * Inserts the active calls that are not stored yet and deletes the stored calls that are no longer active.
     */
    open fun insertOrUpdateVoIPActiveCallIds(voIPP2PCall: List<VoIPP2PCall>) {
        // An empty list returns before any query, so it never clears the stored calls.
        if (voIPP2PCall.isEmpty()) {
            return
        }

        val forInsert = mutableListOf<VoIPP2PCall>()
        val forDelete = mutableListOf<VoIPP2PCall>()

        Timber.d("voip: ====START[INSERT_VOIP]====")
        Timber.d("voip: voip active call size -> ${voIPP2PCall.size}")

        voIPP2PCall.forEach { call ->
            Timber.d("voip: call id -> ${call.callId}")

            val alreadyAdded = getAllEntities()
            Timber.d("voip: already inserted size -> ${alreadyAdded.size}")
            Timber.d("voip: already inserted ids -> ${alreadyAdded.map { it.callId }}")

            // The diff is by callId only: stored 1, 2 and incoming 2, 3 give 3 to insert and 1 to
            // delete, and row 2 stays as stored.
            val candidatesForInsert = voIPP2PCall.filter { newActiveCall ->
                alreadyAdded.none { newActiveCall.callId == it.callId }
            }
            Timber.d("voip: for insert size -> ${candidatesForInsert.size}")
            Timber.d("voip: for insert ids -> ${candidatesForInsert.map { it.callId }}")

            // Removal candidates are rows returned by getAllEntities whose callId is missing from
            // the input, with no chatType check here.
            val candidatesForRemove = alreadyAdded.filter { dbActiveCall ->
                voIPP2PCall.none { dbActiveCall.callId == it.callId }
            }
            Timber.d("voip: for delete sizd -> ${candidatesForRemove.size}")
            Timber.d("voip: for delete ids -> ${candidatesForRemove.map { it.callId }}")

            forInsert.addAll(candidatesForInsert)
            forDelete.addAll(candidatesForRemove)
        }

        Timber.d("voip: ====END[INSERT_VOIP]====")
        // The insert and delete sets never share a callId, since one holds ids absent from the
        // table and the other holds ids taken from it.
        insertEntities(forInsert)
        deleteEntities(forDelete)
    }
}
