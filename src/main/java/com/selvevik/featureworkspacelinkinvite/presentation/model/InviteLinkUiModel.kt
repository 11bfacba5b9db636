/*
 * Holds the invite link that the view model wraps in VmState.InviteLink.
 */
package com.selvevik.featureworkspacelinkinvite.presentation.model

data class InviteLinkUiModel(
  val inviteLink: String
)
