/*
 * Diff callback that matches items by id and then compares them with equals, so a changed field in
 * a data class item rebinds that row.
 */
package com.selvevik.shareui.adapter

import androidx.recyclerview.widget.DiffUtil

class DefaultDiffUtilEquals : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
    }

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return oldItem == newItem
    }
}
