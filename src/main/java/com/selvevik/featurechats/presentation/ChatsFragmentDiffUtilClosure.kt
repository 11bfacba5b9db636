/*
 * DiffUtil callback for the chats list that decides item identity and whether a chat row's counter
 * or avatar changed.
 */
package com.selvevik.featurechats.presentation

import androidx.recyclerview.widget.DiffUtil

import com.selvevik.featurechats.presentation.model.ChatUiModel
import com.selvevik.shareui.adapter.DisplayableItem

class ChatsFragmentDiffUtilClosure : DiffUtil.ItemCallback<DisplayableItem>() {


    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        // Identity compares the values each item's own areItemsTheSame() returns, not a check
        // between the two items.
        return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
    }

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {

        var isContentSame = true

        // Only chat items are compared by counter and avatar; anything else counts as unchanged
        if (oldItem is ChatUiModel && newItem is ChatUiModel) {
            // For example, an unchanged avatar with a new unread counter gives false, so the row
            // is rebound.
            if (oldItem.counterModel != newItem.counterModel ||
                    newItem.avatarModel != oldItem.avatarModel)
                isContentSame = false
        }

        return isContentSame
    }

}
