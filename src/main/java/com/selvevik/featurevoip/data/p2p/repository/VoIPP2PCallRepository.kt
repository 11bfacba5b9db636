/*
 * Declares the data-layer operations for peer-to-peer calls, each returned as an RxJava type so
 * callers choose the threading and how calls are composed. Single methods emit one result or an
 * error, and Completable methods only signal success or failure. subscribeToGetVoIPP2PCalls emits
 * call models as a stream until it is cancelled. The interface itself enforces no call order.
 */
package com.selvevik.featurevoip.data.p2p.repository

import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface VoIPP2PCallRepository {
  fun loadP2POutgoingUserData(opponentId: Long): Single<VoIPP2PUserCallDataModel>

  fun startP2POutgoingCall(chatId: Long, opponentId: Long): Completable

  /**
   * Both parameters share one type, so swapping opponent and initiator compiles without error;
   * pass them in the named order.
   */
  fun startP2PIncomingCall(
    voIPP2POpponentDataModel: VoIPP2PUserDataModel,
    voIPP2PInitiatorUserDataModel: VoIPP2PUserDataModel,
  ): Single<VoIPP2PIncomingExtra>

  fun subscribeToGetVoIPP2PCalls(): Flowable<VoIPP2PCallDataModel>

  fun loadP2PNotificationData(data: Map<String, String>): Single<VoIPP2PNotificationExtra>

  fun loadP2PUserInformationData(callId: Long): Single<VoIPP2PUserDataModel>

  fun deleteVoIPCallById(callId: Long): Completable

  fun updateVoIPP2PMetadata(
    initiatorId: Long,
    opponentId: Long,
    metadata: VoIPParticipantsMetadataDataModel,
  ): Single<VoIPP2PMetadataDataModel>
}
