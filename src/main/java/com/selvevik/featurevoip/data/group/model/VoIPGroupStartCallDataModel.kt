/*
 * Groups a chat id with the group's information and the connected user's data.
 */
package com.selvevik.featurevoip.data.group.model

data class VoIPGroupStartCallDataModel(
    val chatId: Long,
    val groupInformation: VoIPGroupInformationDataModel,
    val connectedUser: VoIPGroupUserDataModel
)
