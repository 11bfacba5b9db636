/*
 * Gives the group-call feature its data by combining local database reads with one network request
 * and turning every result into feature data models through the mapper. Most methods are Rx chains
 * that read the group, users or current account one after another and map the results together, so
 * a failure at any step fails the whole stream. Starting a call is the only path that contacts the
 * network and the only one that writes a call row. Participant metadata is resolved against stored
 * participants and marked muted or active.
 */
package com.selvevik.featurevoip.data.group.repository

import com.selvevik.featurevoip.data.DataBaseSource
import com.selvevik.featurevoip.data.NetworkSource
import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapper
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Toothpick builds this class through its constructor, supplying the two sources and the mapper.
 */
@InjectConstructor
class VoIPGroupCallRepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: VoIPGroupMapper
) : VoIPGroupCallRepository {

    /**
     * Each list the database flowable emits is mapped again, so subscribers see every change to
     * the stored group calls.
     */
    override fun subscribeToGetVoIPGroupCalls(): Flowable<List<VoIPGroupCallDataModel>> =
        dataBaseSource.subscribeToGetVoIPGroupCalls()
            .map(mapper::toVoIPGroupCallDataModel)

    override fun getVoIPGroupConnectedUser(): Single<VoIPGroupUserDataModel> =
        dataBaseSource.getCurrentAccount()
            .map(mapper::toVoIPGroupUserDataModel)

    /**
     * The group is read first and the current account second; if either lookup fails, the Single
     * fails and the mapper is never called.
     */
    override fun loadGroupStartCallData(
        chatId: Long
    ): Single<VoIPGroupStartCallDataModel> =
        dataBaseSource.getGroupById(chatId)
            .flatMap { chat ->
                dataBaseSource.getCurrentAccount()
                    .map { connectedUser ->
                        mapper.toVoIPGroupStartCallDataModel(
                            chatId,
                            chat,
                            connectedUser
                        )
                    }
            }

    /**
     * The network call runs first, so nothing is read or inserted if it fails; if a later database
     * step fails, the call has been started remotely but no local row is written.
     */
    override fun startGroupCall(chatId: Long): Completable =
        networkSource.startCallv2(mapper.toVoIPStartCallRequest(chatId))
            .flatMap { callConfig -> dataBaseSource.getGroupById(chatId).map { it to callConfig } }
            .flatMap { (groupChat, callConfig) ->
                dataBaseSource.getCurrentAccount()
                    .map { connectedUser ->
                        mapper.toVoIPGroupCall(connectedUser, groupChat, callConfig)
                    }
            }
            .flatMapCompletable { voipInformation ->
                dataBaseSource.insertVoIPGroupCall(voipInformation)
            }

    /**
     * Deletes the stored group call by id without checking the network.
     */
    override fun deleteVoIPCallById(callId: Long): Completable =
        dataBaseSource.deleteVoIPGroupCallById(callId)

    /**
     * A participant is muted only if its id is found in the muted ids and is not blank; for
     * example, a null match becomes an empty string and counts as false.
     */
    override fun updateParticipantMetadata(
        metadata: VoIPParticipantsMetadataDataModel
    ): Single<List<VoIPGroupCallParticipantDataModel>> =
        Single.create { emitter ->
            emitter.onSuccess(
                metadata.allParticipantIdsInCall.mapNotNull { participantId ->
                    val isMuted =
                        metadata.isMutedParticipantIds.firstOrNull { it == participantId }
                            .orEmpty().isNotBlank()
                    // The active flag follows the same rule, checked against the active ids.
                    val isActive =
                        metadata.activeParticipantIds.firstOrNull { it == participantId }
                            .orEmpty().isNotBlank()

                    // Ids with no stored participant are dropped by mapNotNull, and a non-numeric
                    // id makes toLong throw, which Single.create turns into an error.
                    dataBaseSource.getParticipantById(participantId.toLong())?.let { participant ->
                            mapper.toVoIPGroupCallParticipantDataModel(
                                participant,
                                isMuted,
                                isActive
                            )
                        }
                }
                    .toMutableList()
                    // participants are emitted in the reverse order of the ids in the call
                    .apply { reverse() }
            )
        }

    /**
     * The group and initiator are found using ids the mapper reads from the payload map, then the
     * current account is added; the raw map is also passed on to the mapper.
     */
    override fun loadGroupNotificationData(
        data: Map<String, String>
    ): Single<VoIPGroupCallNotificationDataModel> =
        dataBaseSource.getGroupById(mapper.toVoIPGroupCallId(data))
            .flatMap { chat ->
                dataBaseSource.getUserById(mapper.toVoIPInitiatorUserId(data))
                    .map { initiatorUser -> chat to initiatorUser }
            }
            .flatMap { (chat, initiatorUser) ->
                dataBaseSource.getCurrentAccount().map { connectedUser ->
                    mapper.toVoIPGroupCallNotificationDataModel(
                        data,
                        chat,
                        initiatorUser,
                        connectedUser
                    )
                }
            }

    /**
     * Looks up stored group information for the call id and maps it.
     */
    override fun loadGroupInformationDataByCallId(
        callId: Long
    ): Single<VoIPGroupInformationDataModel> =
        dataBaseSource.getGroupInformationByCallId(callId)
            .map(mapper::toVoIPGroupInformationDataModel)
}
