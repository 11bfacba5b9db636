/*
 * Predicates that compare a participant's role with the viewer's role myRole and decide which
 * actions the participant menu lists.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.db.entity.GroupRole
import com.selvevik.featureChatParticipants.data.model.ParticipantDataModel

fun ParticipantDataModel.canAddAdmin(myRole: GroupRole) = role != GroupRole.ADMIN && role != GroupRole.OWNER && myRole == GroupRole.OWNER

fun ParticipantDataModel.canRevokeAdmin(myRole: GroupRole) = role == GroupRole.ADMIN && myRole == GroupRole.OWNER

/**
 * Admins and owners may remove only plain users, never an admin or the owner.
 */
fun ParticipantDataModel.canRemoveUser(myRole: GroupRole) = role == GroupRole.USER && (myRole == GroupRole.OWNER || myRole == GroupRole.ADMIN)

fun ParticipantDataModel.canAddOwner(myRole: GroupRole) = role != GroupRole.OWNER && myRole == GroupRole.OWNER
