package com.selvevik.featureauthworkspace.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

/**
 * Shows the create-workspace entry and workspace items, diffed off the main thread.
 */
class WorkspaceAdapter(
    createWorkspaceClickListener: () -> Unit,
    workspaceClickListener: (WorkspaceUiModel) -> Unit
) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    DiffCallback(),
    createWorkspaceItemDelegate(createWorkspaceClickListener),
    workspaceItemDelegate(workspaceClickListener, ImagesDisplayerDelegates())
) {

    private class DiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {

        override fun areItemsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem
        ): Boolean {
            // Compares the two items' areItemsTheSame() results with each other rather than
            // comparing the items directly, so identity depends entirely on what that method
            // returns.
            return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
        }

        override fun areContentsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: DisplayableItem, newItem: DisplayableItem): Any? {
            // The new item is passed as the payload, so a bound view can update from it without a
            // full rebind.
            return newItem
        }
    }
}
