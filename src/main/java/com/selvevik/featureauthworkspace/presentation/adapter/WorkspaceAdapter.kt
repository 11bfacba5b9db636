/*
 * Shows a mixed list of a "create workspace" tile and workspace rows in a RecyclerView. One
 * delegate is chosen per item type. New lists are diffed off the main thread by AsyncListDiffer
 * using DiffCallback. The two click listeners passed to the constructor are handed to the matching
 * delegates.
 */
package com.selvevik.featureauthworkspace.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.presentation.model.CreateWorkspaceUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import kotlinx.android.synthetic.main.item_workspace.*

class WorkspaceAdapter(
    createWorkspaceClickListener: () -> Unit,
    workspaceClickListener: (WorkspaceUiModel) -> Unit
) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    DiffCallback(),
    createWorkspaceItemDelegate(createWorkspaceClickListener),
    workspaceItemDelegate(workspaceClickListener, ImagesDisplayerDelegates())
) {

    // Tells the differ which entries match, so that rows get change animations instead of being
    // removed and re-inserted.
    private class DiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {

        override fun areItemsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem
        ): Boolean {
            // Two entries count as the same item when the values each returns from
            // areItemsTheSame() are equal.
            return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
        }

        override fun areContentsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem
        ): Boolean {
            // Content equality rests on the models' equals.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: DisplayableItem, newItem: DisplayableItem): Any? {
            // The new item itself is the payload, so a changed item gets a non-null payload rather
            // than a full rebind with none.
            return newItem
        }
    }
}

internal fun createWorkspaceItemDelegate(
    createWorkspaceClickListener: () -> Unit
) = adapterDelegateLayoutContainer<CreateWorkspaceUiModel, DisplayableItem>(
    layout = R.layout.item_create_workspace
) {
    // The whole row is clickable, and the listener receives no item.
    itemView.setOnClickListener { createWorkspaceClickListener() }
}

internal fun workspaceItemDelegate(
    workspaceClickListener: (WorkspaceUiModel) -> Unit,
    imagesDisplayerDelegates: ImagesDisplayerDelegates
) = adapterDelegateLayoutContainer<WorkspaceUiModel, DisplayableItem>(
    layout = R.layout.item_workspace
) {

    // The item is read when the click happens, so a recycled row reports the model bound to it at
    // that moment.
    itemView.setOnClickListener { workspaceClickListener(item) }

    bind {
        imagesDisplayerDelegates.displayTo(
            item.image,
            ivWorkspaceIcon
        )

        tvWorkspaceName.text = item.name

        // GONE rather than INVISIBLE, so an unselected row keeps no space for the check mark.
        ivWorkspacePicked.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
