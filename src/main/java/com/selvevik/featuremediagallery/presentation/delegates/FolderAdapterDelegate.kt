/*
 * Builds a list delegate for FolderUIModel rows. Unlike the file delegate, a click only passes the
 * folder to onClick and leaves isSelected unchanged. The highlight is repainted only in bind, from
 * the model's flag.
 */
package com.selvevik.featuremediagallery.presentation.delegates

import android.graphics.Color
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featuremediagallery.R
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getColorFromAttr
import kotlinx.android.synthetic.main.item_gallery_folder.*

/**
 * Folder adapter delegate.
 */
fun folderDelegate(onClick: (folderItem: FolderUIModel) -> Unit): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<FolderUIModel, DisplayableItem>(
        R.layout.item_gallery_folder
    ) {
        itemView.setOnClickListener {
            onClick.invoke(item)
        }

        bind {
            tvName.text = item.name

            // This uses the same selected look as file rows: a themed background and a visible
            // check, or a transparent background with the check hidden but still taking its space.
            if (item.isSelected) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.colorMiscBasic4))
                ivSelected.visibility = View.VISIBLE
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
                ivSelected.visibility = View.INVISIBLE
            }
        }
    }
}
