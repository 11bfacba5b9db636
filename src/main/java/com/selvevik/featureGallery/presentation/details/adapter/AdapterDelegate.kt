/*
 * Builds a list adapter delegate that inflates the photo item layout for each Media entry, shows
 * its path as an image and passes clicks to the given callback.
 */
package com.selvevik.featureGallery.presentation.details.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureGallery.R
import com.selvevik.featureGallery.presentation.models.Media
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.MediaImage
import kotlinx.android.synthetic.main.item_photo_layout.*

fun mediaDelegate(onClick: (media: Media) -> Unit): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<Media, DisplayableItem>(R.layout.item_photo_layout) {
        // The listener is set once per holder but reads item at click time, so it reports the
        // Media currently bound.
        itemView.setOnClickListener {
            onClick(item)
        }

        bind {
            ivPhoto.setImage(item.path.let { path ->
                MediaImage(path)
            })
        }
    }
}
