/*
 * Holds the email, phone and optional workspace shown for a signed-in user.
 */
package com.selvevik.featureauthworkspace.presentation.model

data class WorkspaceUserInfoUiModel(
    val workspaceInfo: WorkspaceInfoUiModel?,
    val email: String = "",
    val phone: String = ""
)
