/*
 * Diff callback for DisplayableItem rows.
 */
package com.selvevik.featureUsersSelect.presentation

import androidx.recyclerview.widget.DiffUtil
import com.selvevik.shareui.adapter.DisplayableItem

class UsersSelectFragmentDiffUtilClosure internal constructor() : DiffUtil.ItemCallback<DisplayableItem>() {
    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        // Two rows count as the same item when their areItemsTheSame() values are equal; contents
        // are compared with equals().
        return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
    }

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DisplayableItem, newItem: DisplayableItem): Any? {
        // Passes the new item as the payload, so partial rebinds receive the updated model.
        return newItem
    }

}
