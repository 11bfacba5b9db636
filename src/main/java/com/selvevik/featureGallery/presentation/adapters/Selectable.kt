package com.selvevik.featureGallery.presentation.adapters

/**
 * Selectable is interface for selectable adapter
 */
interface Selectable<T> {

    /**
     * Number of items currently selected.
     */
    val selectedItemCount: Int

    /**
     *  Clear selection of all pictures
     */
    fun clearSelection()

    /**
     * Position of the item among the selected items
     */
    fun getSelectionPosition(item: T): Int

    /**
     * Check if photo picture is selected
     *
     * @param item photo item
     * @return true if photo is selected
     */
    fun isSelected(item: T): Boolean

    /**
     * Toggle selection of the item
     */
    fun toggleSelection(item: T)
}
