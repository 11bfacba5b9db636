/*
 * Fits the three-argument stop-reason function type. Invoking it only writes one log line through
 * the service, with the call id and reason.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.type.VoIPStopReasonStatusTypeDataModel

/**
 * Stop-reason handler of a declined call; the held call is not touched.
 */
internal class VoIPP2PCallSessionServiceDeclineCallClosure(
    private val service: VoIPP2PCallSessionService
) : (Long, Long, VoIPStopReasonStatusTypeDataModel) -> Unit {
    override fun invoke(chatId: Long, callId: Long, status: VoIPStopReasonStatusTypeDataModel) {
        service.log("<DECLINE VOIP CALL> stop reason -> callId[$callId] status[$status]")
    }
}
