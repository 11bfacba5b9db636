/*
 * Holds a workspace's title, optional description and image string for display.
 */
package com.selvevik.featureworkspaceedit.presentation.model

data class WorkspaceInfoUiModel(
    val title: String,
    val description: String?,
    val image: String
)
