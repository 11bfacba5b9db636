/*
 * Non-null invite link that MapperImpl copies from a WorkspaceInviteLinkResponse.
 */
package com.selvevik.featureworkspacelinkinvite.data.model

data class InviteLinkData(
    val inviteLink: String
)
