package com.selvevik.featurevoip.session

import android.content.Context

import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.manager.VoIPCallManager
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import timber.log.Timber

import toothpick.InjectConstructor

/**
 * Declines a P2P call announced by a notification: joins its session with a short-lived manager
 * and stops it once this participant is reported inactive.
 */
@InjectConstructor
class VoIPP2PDeclineCallSession(
    private val context: Context,
    private val mapper: VoIPP2PMapper
) {

    fun cancel(extra: VoIPP2PNotificationExtra) {
        val call = mapper.toVoIPP2PCallDataModel(extra)
        val voIPCallManager = VoIPCallManager(context)
        voIPCallManager.create(mapper.toVoIPAddressDataModel(call))
        voIPCallManager.onVoIPParticipantStatusListener = { _, callId, status ->
            Timber.d("voip:[P2P_DECLINE] call participant -> callId[$callId] status[$status]")
            if (status == VoIPParticipantStatusTypeDataModel.INACTIVE) {
                voIPCallManager.stop()
                voIPCallManager.onVoIPParticipantStatusListener = null
            }
        }
        voIPCallManager.start()
    }
}
