/*
 * Bundles the auth method, verification, attempts, hash, time left, optional invitation, creation
 * data and workspace list, and gives every field a default.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceAuthData(
    val authMethod: AuthMethodData = AuthMethodData(),
    val authVerification: AuthVerificationData = AuthVerificationData(),
    val attempts: Int = 0,
    val hash: String = "",
    val timeLeft: Long = 0L,
    val invitation: WorkspaceInvitationData? = null,
    val create: WorkspaceCreateData = WorkspaceCreateData(),
    val workspacesInfo: List<WorkspaceData> = mutableListOf()
)
