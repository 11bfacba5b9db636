/*
 * Bridges the local database source and the network source for peer-to-peer calls, using the
 * mapper to turn entities and responses into data models, all as RxJava streams. Starting an
 * outgoing call sends the network request first, then loads the current account and the opponent,
 * builds a call record and inserts it into the database. The database call stream then re-emits
 * the newest stored call to subscribers. Incoming extras, notification extras and mute/activity
 * metadata are built from data already in hand or from lookups by user id.
 */
package com.selvevik.featurevoip.data.p2p.repository

import com.selvevik.db.entity.voip.VoIPP2PCallType
import com.selvevik.featurevoip.data.DataBaseSource
import com.selvevik.featurevoip.data.NetworkSource
import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PCallRepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: VoIPP2PMapper
) : VoIPP2PCallRepository {
    /**
     * Only non-empty lists pass the filter, so last() never throws on an empty list. The last
     * element is treated as the current call; for a list of three rows, only the third is mapped
     * and emitted.
     */
    override fun subscribeToGetVoIPP2PCalls(): Flowable<VoIPP2PCallDataModel> {
        return dataBaseSource
            .subscribeToGetVoIPP2PCalls()
            .filter {
                Timber.d("voip:[P2P] call size -> ${it.size}")
                it.isNotEmpty()
            }
            .map {
                Timber.d("voip:[P2P] call -> ${it.last()}")
                mapper.toVoIPP2PCallDataModel(it.last())
            }
    }

    /**
     * The current account is the initiator and the user looked up by opponentId is the opponent.
     * An error from either lookup fails the whole Single.
     */
    override fun loadP2POutgoingUserData(opponentId: Long): Single<VoIPP2PUserCallDataModel> {
        return dataBaseSource.getCurrentAccount().flatMap { initiatorUser ->
            dataBaseSource.getUserById(opponentId).map { opponentUser ->
                mapper.toVoIPP2PUserCallDataModel(
                    initiatorUser, opponentUser
                )
            }
        }
    }

    override fun loadP2PUserInformationData(callId: Long): Single<VoIPP2PUserDataModel> {
        // Picks the other party for display: for INCOMING calls that is the initiator, for
        // OUTGOING the opponent. The when is exhaustive over the enum, so a new call type would
        // have to be handled here.
        return dataBaseSource.getUserInformationByCallId(callId).map { voIPP2P ->
            when (voIPP2P.callType) {
                VoIPP2PCallType.INCOMING -> mapper.toVoIPUserDataModel(voIPP2P.initiatorUser)
                VoIPP2PCallType.OUTGOING -> mapper.toVoIPUserDataModel(voIPP2P.opponentUser)
            }
        }
    }

    override fun startP2POutgoingCall(
        chatId: Long,
        opponentId: Long
    ): Completable {
        // The network call runs first, so no database row is written unless the server responds.
        // The response is paired with the account to carry it into the next step.
        return networkSource.startCallv2(mapper.toVoIPStartCallRequest(chatId))
            .flatMap { response -> dataBaseSource.getCurrentAccount().map { Pair(it, response) } }
            .flatMap { (initiatorUser, response) ->
                dataBaseSource.getUserById(opponentId).map { opponentUser ->
                    mapper.toVoIPCall(
                        chatId, initiatorUser, opponentUser, response
                    )
                }
            }.flatMapCompletable { voIPCall -> dataBaseSource.insertVoIPP2PCall(voIPCall) }
    }

    override fun startP2PIncomingCall(
        voIPP2POpponentDataModel: VoIPP2PUserDataModel,
        voIPP2PInitiatorUserDataModel: VoIPP2PUserDataModel
    ): Single<VoIPP2PIncomingExtra> {
        // fromCallable defers the mapping until subscription, and any exception thrown by the
        // mapper becomes an error signal.
        return Single.fromCallable {
            mapper.toVoIPP2PIncomingCallExtra(voIPP2POpponentDataModel, voIPP2PInitiatorUserDataModel)
        }
    }

    override fun updateVoIPP2PMetadata(
        initiatorId: Long,
        opponentId: Long,
        metadata: VoIPParticipantsMetadataDataModel
    ): Single<VoIPP2PMetadataDataModel> {
        // Each participant id is converted with toLong before comparison. For example, muted ids
        // containing 5 with initiatorId 5 makes initiatorInMute true. An empty list yields false
        // for every flag.
        return Single.create<VoIPP2PMetadataDataModel> {
            val initiatorInMute = metadata.isMutedParticipantIds.any { userId -> userId.toLong() == initiatorId }
            val opponentInMute = metadata.isMutedParticipantIds.any { userId -> userId.toLong() == opponentId }
            val opponentIsActiveParticipant = metadata.activeParticipantIds.any { userId -> userId.toLong() == opponentId }

            it.onSuccess(
                mapper.toVoIPMetadataDataModel(
                    initiatorId,
                    opponentId,
                    initiatorInMute,
                    initiatorInMute,
                    opponentIsActiveParticipant,
                    opponentInMute
                )
            )
        }
    }

    /**
     * Delegates directly; completion or error comes from the database source.
     */
    override fun deleteVoIPCallById(callId: Long): Completable {
        return dataBaseSource.deleteVoIPP2PCallById(callId)
    }

    override fun loadP2PNotificationData(data: Map<String, String>): Single<VoIPP2PNotificationExtra> {
        // On the receiving side the current account is the opponent, and the initiator's id is
        // read from the push payload map.
        return dataBaseSource.getCurrentAccount().flatMap { opponentUser ->
            val initiatorId = mapper.toVoIPP2PInitiatorId(data)
            dataBaseSource.getUserById(initiatorId).map { initiatorUser ->
                mapper.toVoIPP2PNotificationExtra(data, initiatorUser, opponentUser)
            }
        }
    }
}
