/*
 * Stores VoIP calls in voip_group_call, keyed by callId. It serves them filtered to the GROUP,
 * GENERAL and RANDOM chat types, either as Room-observed Flowables or as a one-shot Single.
 * insertOrUpdateVoIPActiveCallIds syncs the table with a list of currently active calls by
 * comparing callIds.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.ProtectedEntityDao
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.db.entity.voip.VoIPGroupCall

import io.reactivex.Flowable
import io.reactivex.Single

import timber.log.Timber

@Dao
abstract class VoIPGroupCallDao : ProtectedEntityDao<VoIPGroupCall>() {

    override fun getTableName() = "voip_group_call"

    override fun getPrimaryKey() = "callId"

    @RawQuery(observedEntities = [VoIPGroupCall::class])
    protected abstract fun getAllFlowable(query: SimpleSQLiteQuery): Flowable<List<VoIPGroupCall>>

    @RawQuery(observedEntities = [VoIPGroupCall::class])
    protected abstract fun getFlowable(query: SimpleSQLiteQuery): Flowable<VoIPGroupCall>

    /**
     * Room fails this Single with EmptyResultSetException when no row matches.
     */
    @RawQuery
    protected abstract fun getSingle(query: SimpleSQLiteQuery): Single<VoIPGroupCall>

    fun insertNewVoIPCall(voIPGroupCall: VoIPGroupCall): Long = insertEntities(voIPGroupCall)

    /**
     * Matches only the given callId, and only when it is of a group, general or random chat type.
     */
    fun getActiveVoIPGroupCallFlowable(callId: Long) = getFlowable(
        SimpleSQLiteQuery(
            "SELECT * FROM ${getTableName()} WHERE callId = ? AND chatType IN (?, ?, ?)",
            arrayOf<Any?>(callId, VoIPChatType.GROUP.name, VoIPChatType.GENERAL.name, VoIPChatType.RANDOM.name)
        )
    )

    /**
     * Same conditions as the flowable variant, so the result is only the call with callId.
     */
    fun getActiveVoIPGroupCall(callId: Long) = getSingle(
        SimpleSQLiteQuery(
            "SELECT * FROM ${getTableName()} WHERE callId = ? AND chatType IN (?, ?, ?)",
            arrayOf<Any?>(callId, VoIPChatType.GROUP.name, VoIPChatType.GENERAL.name, VoIPChatType.RANDOM.name)
        )
    )

    /**
     * Emits every stored call of the three group chat types and re-emits whenever the table
     * changes.
     */
    fun subscribeToGetVoIPGroupCall() = getAllFlowable(
        selectWhere(
            equal("chatType", VoIPChatType.GROUP.name),
            or(),
            equal("chatType", VoIPChatType.GENERAL.name),
            or(),
            equal("chatType", VoIPChatType.RANDOM.name)
        )
    )

    fun deleteVoIPGroupCallById(callId: Long) {
        deleteEntityById(callId)
    }

    // Inserts active calls not stored yet and deletes stored calls that are no longer active
    open fun insertOrUpdateVoIPActiveCallIds(voIPGroupCall: List<VoIPGroupCall>) {
        // An empty active list returns before any comparison, so stored calls are left as they are
        // rather than all deleted.
        if (voIPGroupCall.isEmpty()) {
            return
        }
        val forInsert = mutableListOf<VoIPGroupCall>()
        val forDelete = mutableListOf<VoIPGroupCall>()

        Timber.d("voip:[GROUP] ====START[INSERT_GROUP_VOIP]====")
        Timber.d("voip:[GROUP] active call size -> ${voIPGroupCall.size}")
        voIPGroupCall.forEach { activeCall ->
            Timber.d("voip:[GROUP] call id -> ${activeCall.callId}")
            // Stored calls are read fresh here. The comparison uses callId only, so a stored call
            // whose other fields changed is neither inserted nor deleted.
            val alreadyInsertedCall = getAllEntities()
            Timber.d("voip:[GROUP] already inserted size -> ${alreadyInsertedCall.size}")
            Timber.d("voip:[GROUP] already inserted ids -> ${alreadyInsertedCall.map { it.callId }}")

            // Collects active calls whose callId is not stored yet. For stored {1, 2} and active
            // {2, 3}, this picks 3 and the delete step below picks 1, leaving 2 untouched.
            forInsert.addAll(voIPGroupCall.filter { call ->
                alreadyInsertedCall.find { it.callId == call.callId } == null
            }.also {
                Timber.d("voip:[GROUP] for insert size -> ${it.size}")
                Timber.d("voip:[GROUP] for insert ids -> ${it.map { it.callId }}")
            })
            forDelete.addAll(alreadyInsertedCall.filter { call ->
                voIPGroupCall.find { call.callId == it.callId }.run { this == null }
            }.also {
                Timber.d("voip:[GROUP] for delete sizd -> ${it.size}")
                Timber.d("voip:[GROUP] for delete ids -> ${it.map { it.callId }}")
            })
        }
        Timber.d("voip:[GROUP] ====END[INSERT_GROUP_VOIP]====")

        // Writes happen after the loop, inserts before deletes. The two sets share no callId, so
        // their order does not change the result.
        insertEntities(forInsert)
        deleteEntities(forDelete)
    }
}
