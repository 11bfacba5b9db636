/*
 * Builds a list-adapter delegate that shows a PhotoDirectory in the folder layout: its cover
 * image, its name and how many media it holds. Taps are passed to onClick together with the bound
 * directory.
 */
package com.selvevik.featureGallery.presentation.gallery.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.models.PhotoDirectory
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import com.selvevik.shareui.image.displayer.delegates.MediaFolder

fun folderDelegate(onClick: (PhotoDirectory) -> Unit): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<PhotoDirectory, DisplayableItem>(R.layout.item_folder_layout) {
        // The listener is set once, when the holder is created, but it reads item only at tap
        // time, so it reports whichever directory is bound when the tap happens.
        itemView.setOnClickListener { onClick.invoke(item) }

        bind {
            containerView.findViewById<ImageDisplayerView>(R.id.ivPhoto).setImage(MediaFolder(item.coverPath))

            containerView.findViewById<AppCompatTextView>(R.id.tvFolderTitle).text = item.name
            // The count is the size of the medias list, so a folder with 12 medias shows "12".
            containerView.findViewById<AppCompatTextView>(R.id.tvFolderCount).text =
                item.medias.size.toString()
        }
    }
}
