/*
 * An adapter item for one workspace row, with an optional description and name, an image, and a
 * selection flag.
 */
package com.selvevik.featureauthworkspace.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.Image

data class WorkspaceUiModel(
    val workspaceId: Long,
    val description: String? = null,
    val image: Image,
    val name: String? = null,
    val isSelected: Boolean = false,
) : DisplayableItem {
    /**
     * Returns the workspace id unchanged as the identity. Toggling isSelected keeps the same
     * identity.
     */
    override fun areItemsTheSame(): Long {
        return workspaceId
    }
}
