/*
 * Tells the list's DiffUtil when two entries are the same row and when a row's contents have
 * changed.
 */
package com.selvevik.featureshare.presentation.channel

import androidx.recyclerview.widget.DiffUtil
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.adapter.DisplayableItem

class ShareChannelDialogFragmentDiffUtilClosure internal constructor() : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) =
        oldItem.areItemsTheSame() == newItem.areItemsTheSame()

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        // avatarModel переносится из старого элемента до сравнения
        if (oldItem is ChatUiModel && newItem is ChatUiModel) {
            // After this both items hold the same avatarModel, so that field can never be what
            // makes their contents differ.
            newItem.avatarModel = oldItem.avatarModel
        }
        return oldItem == newItem
    }
}
