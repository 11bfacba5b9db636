package com.selvevik.featurevoip.presentation.notification

import android.app.Notification

import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserDataModel
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

/**
 * Builds call notifications; only showVoIPGroupCall posts its result, the create methods return
 * one for the caller to post or use for a foreground service.
 */
interface NotificationVoIPCallBuilder {

    fun createVoIPP2PCall(extra: VoIPP2PNotificationExtra): Notification

    fun showVoIPGroupCall(model: VoIPGroupCallNotificationDataModel)

    fun createForegroundVoIPGroupCall(group: VoIPGroupInformationDataModel): Notification

    fun createForegroundVoIPP2PCall(user: VoIPP2PUserDataModel): Notification
}
