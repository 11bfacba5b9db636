/*
 * Pairs a workspace name with its invite link for the view model's UserInformation state.
 */
package com.selvevik.featureworkspacelinkinvite.presentation.model

data class UserAccountUiModel(
  val workspaceName: String,
  val inviteLink: String
)
