/*
 * Pairs account data with workspace info, and both parts default to empty instances.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceCreateData(
    val account: WorkspaceAccountData = WorkspaceAccountData(),
    val createInfo: WorkspaceInfoData = WorkspaceInfoData()
)
