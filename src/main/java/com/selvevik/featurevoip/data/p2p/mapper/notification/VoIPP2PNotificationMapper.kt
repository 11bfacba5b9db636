/*
 * Declares how a notification's flat string map is read into a call id, an initiator id and a full
 * VoIPP2PNotificationExtra.
 */
package com.selvevik.featurevoip.data.p2p.mapper.notification

import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.UserAccount
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import java.io.IOException

interface VoIPP2PNotificationMapper {

    fun toVoIPP2PCallId(data: Map<String, String>): Long

    @Throws(IOException::class)
    fun toVoIPP2PNotificationExtra(
        data: Map<String, String>,
        initiator: User,
        opponent: UserAccount
    ): VoIPP2PNotificationExtra

    fun toVoIPP2PInitiatorId(data: Map<String, String>): Long
}
