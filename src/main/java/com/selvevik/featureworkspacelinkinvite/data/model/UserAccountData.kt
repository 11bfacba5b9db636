/*
 * Workspace name and invite link from the stored account, neither null.
 */
package com.selvevik.featureworkspacelinkinvite.data.model

data class UserAccountData(
    val workspaceName: String,
    val inviteLink: String
)
