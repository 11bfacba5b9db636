/*
 * Maps a network participant into the data model, copying fields one to one and translating the
 * network role enum into the database role type.
 */
package com.selvevik.featureChatParticipants.data.mappers

import com.selvevik.core.mapper.NetToData
import com.selvevik.db.entity.GroupRole
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel
import com.selvevik.network.api.models.GroupParticipant

class ParticipantDataMapper : NetToData<GroupParticipant, ParticipantDataModel> {

    override fun fromNetworkToData(network: GroupParticipant): ParticipantDataModel = ParticipantDataModel(
        firstName = network.firstName,
        role = when (network.role) {
            GroupParticipant.RoleEnum.OWNER -> GroupRole.OWNER
            GroupParticipant.RoleEnum.ADMIN -> GroupRole.ADMIN
            GroupParticipant.RoleEnum.USER -> GroupRole.USER
            GroupParticipant.RoleEnum.BOT -> GroupRole.BOT
        },
        userId = network.userId,
        bot = network.bot,
        description = network.description,
        lastName = network.lastName,
        photo = network.photo,
        username = network.username
    )
}
