/*
 * Declares how a push notification's string map is turned into call and initiator ids, and how it
 * is combined with loaded group, user and account records into a notification model.
 */
package com.selvevik.featurevoip.data.group.mapper.notification

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel

interface VoIPGroupNotificationMapper {

    fun toVoIPGroupCallId(data: Map<String, String>): Long

    fun toVoIPInitiatorUserId(data: Map<String, String>): Long

    fun toVoIPGroupCallNotificationDataModel(
        data: Map<String, String>,
        group: Group,
        initiatorUser: User,
        connectedUser: UserAccount
    ): VoIPGroupCallNotificationDataModel
}
