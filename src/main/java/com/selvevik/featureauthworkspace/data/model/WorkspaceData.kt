/*
 * Describes one workspace, where only workspaceId is required and isSelected starts true.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceData(
    val workspaceId: Long,
    val description: String? = null,
    val image: String? = null,
    val name: String? = null,
    val isSelected: Boolean = true
)
