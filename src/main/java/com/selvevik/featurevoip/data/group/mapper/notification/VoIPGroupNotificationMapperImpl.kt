/*
 * Builds ids and a group-call notification model from a push payload map and already loaded
 * entities. The two id methods each read a single numeric entry, which callers can use to look up
 * the records. The model method then takes only the callId entry from the map and copies
 * everything else from the group, initiator and account objects. Any missing numeric entry becomes
 * 0L.
 */
package com.selvevik.featurevoip.data.group.mapper.notification

import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallNotificationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupInformationDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupUserDataModel
import toothpick.InjectConstructor

@InjectConstructor
class VoIPGroupNotificationMapperImpl : VoIPGroupNotificationMapper {

    /**
     * Keys looked up in the notification payload map.
     */
    companion object {
        private const val CALL_ID_KEY = "callId"
        private const val GROUP_ID_KEY = "groupId"
        private const val GROUP_NAME_KEY = "groupName"
        private const val INITIATOR_ID_KEY = "initiatorId"
        private const val INITIATOR_NAME_KEY = "initiatorName"
        private const val RECEIVER_ID_KEY = "receiverId"
        private const val RECEIVER_NAME_KEY = "receiverName"
        private const val WORKSPACE_ID_KEY = "workspaceId"
        private const val WORKSPACE_NAME_KEY = "workspaceName"
        private const val GROUP_TYPE_KEY = "groupType"
        private const val AVATAR_URL_KEY = "avatarUrl"
    }

    /**
     * Parses the groupId entry. A missing key gives 0L, while a present but non-numeric value
     * throws NumberFormatException from toLong.
     */
    override fun toVoIPGroupCallId(data: Map<String, String>): Long =
        data[GROUP_ID_KEY]?.toLong() ?: 0L

    /**
     * Uses the same parsing rule as above, applied to the initiatorId entry.
     */
    override fun toVoIPInitiatorUserId(data: Map<String, String>): Long =
        data[INITIATOR_ID_KEY]?.toLong() ?: 0L

    /**
     * Maps lastName to secondName for both users. The username joins the non-null name parts with
     * a space, so "Ann" with a null last name gives "Ann", and two nulls give an empty string.
     */
    override fun toVoIPGroupCallNotificationDataModel(
        data: Map<String, String>,
        group: Group,
        initiatorUser: User,
        connectedUser: UserAccount
    ): VoIPGroupCallNotificationDataModel =
        VoIPGroupCallNotificationDataModel(
            callId = data[CALL_ID_KEY]?.toLong() ?: 0L,
            group = VoIPGroupInformationDataModel(
                id = group.id,
                name = group.name,
                avatar = group.image
            ),
            initiatorUser = VoIPGroupUserDataModel(
                id = initiatorUser.id,
                firstName = initiatorUser.firstName,
                secondName = initiatorUser.lastName,
                username = listOfNotNull(
                    initiatorUser.firstName,
                    initiatorUser.lastName
                ).joinToString(" "),
                avatar = initiatorUser.photo,
                job = initiatorUser.jobTitle
            ),
            connectedUser = VoIPGroupUserDataModel(
                id = connectedUser.id,
                firstName = connectedUser.firstName,
                secondName = connectedUser.lastName,
                username = listOfNotNull(
                    connectedUser.firstName,
                    connectedUser.lastName
                ).joinToString(" "),
                avatar = connectedUser.photo,
                job = connectedUser.jobTitle
            )
        )
}
