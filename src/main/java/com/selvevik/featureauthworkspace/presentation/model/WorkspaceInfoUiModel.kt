/*
 * Workspace header data: an image plus name, email and description, each of which defaults to
 * empty text.
 */
package com.selvevik.featureauthworkspace.presentation.model

import com.selvevik.shareui.image.displayer.delegates.WorkspaceImage

data class WorkspaceInfoUiModel(
    val image: WorkspaceImage,
    val name: String = "",
    val email: String = "",
    val description: String = ""
)
