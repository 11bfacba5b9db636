/*
 * Diff callback that matches items by id and treats every matched pair as unchanged, so edited
 * content alone never rebinds a row.
 */
package com.selvevik.shareui.adapter

import androidx.recyclerview.widget.DiffUtil

class DefaultDiffUtil<T : DisplayableItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.areItemsTheSame() == newItem.areItemsTheSame()
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return true
    }
}
