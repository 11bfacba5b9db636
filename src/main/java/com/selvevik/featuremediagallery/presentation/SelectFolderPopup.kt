/*
 * A dropdown that lists the gallery folders under an extra first row standing for all items.
 * Picking a row reports that folder to the callback, or null for the first row, and then dismisses
 * the popup.
 */
package com.selvevik.featuremediagallery.presentation

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featuremediagallery.presentation.delegates.folderDelegate
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem

class SelectFolderPopup(
    context: Context,
    folders: List<FolderUIModel>,
    allItemsTitle: String,
    onSelect: (FolderUIModel?) -> Unit
) : PopupWindow(context) {
    companion object {
        /**
         * Id given to the synthetic all-items row; a tapped row with this id is reported as null.
         */
        private const val ALL_FOLDERS_ID = -1
    }

    init {
        isFocusable = true
        overlapAnchor = true
        setBackgroundDrawable(null)

        contentView = LayoutInflater.from(context)
            .inflate(com.selvevik.featuremediagallery.R.layout.popup_select_folder, null, false)

        BaseAdapter(DefaultDiffUtilEquals(), folderDelegate {
            onSelect(if (it.id == ALL_FOLDERS_ID) null else it)
            dismiss()
        }).apply {
            contentView.findViewById<RecyclerView>(com.selvevik.featuremediagallery.R.id.rvFolders).adapter =
                this

            // Copies folders into a new list, so inserting the extra row at index 0 leaves the
            // caller's list unchanged.
            setItems(folders.toMutableList<DisplayableItem>().apply {
                // The all-items row is marked selected only when no folder carries isSelected,
                // which is the case after showAll clears the flag.
                val isAllSelected = folders.find { it.isSelected } == null
                add(
                    0,
                    FolderUIModel(
                        id = ALL_FOLDERS_ID,
                        name = allItemsTitle,
                        isSelected = isAllSelected
                    )
                )
            })
        }
    }
}
