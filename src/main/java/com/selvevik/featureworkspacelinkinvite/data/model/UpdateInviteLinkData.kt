/*
 * Invite link paired with its workspace id, from WorkspaceUpdateInviteLinkResponse.
 */
package com.selvevik.featureworkspacelinkinvite.data.model

data class UpdateInviteLinkData(
    val workspaceId: Long,
    val inviteLink: String
)
