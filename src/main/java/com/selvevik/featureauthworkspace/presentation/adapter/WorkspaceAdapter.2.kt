package com.selvevik.featureauthworkspace.presentation.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.presentation.model.CreateWorkspaceUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import kotlinx.android.synthetic.main.item_workspace.*

internal fun createWorkspaceItemDelegate(
    createWorkspaceClickListener: () -> Unit
) = adapterDelegateLayoutContainer<CreateWorkspaceUiModel, DisplayableItem>(
    layout = R.layout.item_create_workspace
) {
    itemView.setOnClickListener { createWorkspaceClickListener() }
}

/**
 * Delegate for WorkspaceUiModel rows; each bind refreshes icon, name and selection mark.
 */
internal fun workspaceItemDelegate(
    workspaceClickListener: (WorkspaceUiModel) -> Unit,
    imagesDisplayerDelegates: ImagesDisplayerDelegates
) = adapterDelegateLayoutContainer<WorkspaceUiModel, DisplayableItem>(
    layout = R.layout.item_workspace
) {

    // Registered once per view holder, outside bind; reading item at click time gives the
    // currently bound model, so recycled views report the right workspace.
    itemView.setOnClickListener { workspaceClickListener(item) }

    bind {
        imagesDisplayerDelegates.displayTo(
            item.image,
            ivWorkspaceIcon
        )

        tvWorkspaceName.text = item.name

        // GONE rather than INVISIBLE so unselected rows reserve no space for the check mark.
        ivWorkspacePicked.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
