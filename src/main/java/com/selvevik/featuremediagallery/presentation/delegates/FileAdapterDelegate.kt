/*
 * Builds a list delegate that draws FileUIModel rows and toggles their selection on click. The
 * click handler flips the model's isSelected flag, repaints the row through the shared callback,
 * then passes the item to onClick. bind repaints from the same flag, so a recycled row shows the
 * selection stored on its current model.
 */
package com.selvevik.featuremediagallery.presentation.delegates

import android.graphics.Color
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featuremediagallery.R
import com.selvevik.featuremediagallery.presentation.model.FileUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.formatFileSize
import com.selvevik.shareui.getColorFromAttr
import kotlinx.android.synthetic.main.item_gallery_file.*

/**
 * File adapter delegate.
 */
fun fileDelegate(onClick: (fileItem: FileUIModel) -> Unit): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<FileUIModel, DisplayableItem>(
        R.layout.item_gallery_file
    ) {
        ivFileImage.clipToOutline = true

        // A selected row gets the themed highlight and a visible check mark. INVISIBLE rather than
        // GONE keeps the check's space, so the row layout does not shift.
        val onCheckedCallback = {
            if (item.isSelected) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.colorMiscBasic4))
                ivSelected.visibility = View.VISIBLE
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
                ivSelected.visibility = View.INVISIBLE
            }
        }

        itemView.setOnClickListener {
            // The model itself is changed, so the new selection is still there when the row is
            // bound again.
            item.isSelected = !item.isSelected
            onCheckedCallback.invoke()

            onClick.invoke(item)
        }

        bind {
            onCheckedCallback.invoke()
            tvTitle.text = item.name
            tvSubtitle.text = item.sizeInBytes.formatFileSize()

            ivFileImage.setImage(item.image)
        }
    }
}
