/*
 * Defines the reactive contract for group VoIP calls: a Flowable stream of the call list, Single
 * loads for the connected user, notification, group information and start-call data, and
 * Completable actions that delete or start a call.
 */
package com.selvevik.featurevoip.data.group.repository

import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupStartCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface VoIPGroupCallRepository {
    /**
     * The only Flowable here, so it may emit repeated lists where the other calls give one result.
     */
    fun subscribeToGetVoIPGroupCalls(): Flowable<List<VoIPGroupCallDataModel>>
    fun getVoIPGroupConnectedUser(): Single<VoIPGroupUserDataModel>
    fun loadGroupNotificationData(data: Map<String, String>): Single<VoIPGroupCallNotificationDataModel>
    fun deleteVoIPCallById(callId: Long): Completable
    fun loadGroupInformationDataByCallId(callId: Long): Single<VoIPGroupInformationDataModel>
    fun loadGroupStartCallData(chatId: Long): Single<VoIPGroupStartCallDataModel>
    fun startGroupCall(chatId: Long): Completable
    /**
     * Unlike deleteVoIPCallById and startGroupCall, this write returns data: a Single participant
     * list.
     */
    fun updateParticipantMetadata(metadata: VoIPParticipantsMetadataDataModel): Single<List<VoIPGroupCallParticipantDataModel>>
}
