/*
 * Holds the workspace name and the auth method text shown for an account.
 */
package com.selvevik.featureauthworkspace.presentation.model

data class AccountInfoUiModel(
    val workspaceName: String,
    val accountAuthMethod: String
)
