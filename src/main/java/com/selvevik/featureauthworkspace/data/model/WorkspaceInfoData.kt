/*
 * Holds a title, a description and an optional photo, with the texts defaulting to empty.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceInfoData(
    val title: String = "",
    val description: String = "",
    val photo: String? = null
)
