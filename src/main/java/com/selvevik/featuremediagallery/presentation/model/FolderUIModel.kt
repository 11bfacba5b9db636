/*
 * Describes one gallery folder with a mutable selection flag that defaults to unselected.
 */
package com.selvevik.featuremediagallery.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class FolderUIModel(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
) : DisplayableItem {

    override fun areItemsTheSame(): Long {
        return id.toLong()
    }

    /**
     * Equality and hash use only id, so folders with the same id match despite other differences;
     * file and media models compare folders this way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FolderUIModel

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
