/*
 * Builds an adapter delegate that shows MediaUIModel items from item_media: a preview image, an
 * optional duration label, and clicks passed to the caller.
 */
package com.selvevik.featureattachments.presentation.media

import androidx.core.view.isInvisible

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.presentation.model.MediaUIModel
import com.selvevik.shareui.adapter.DisplayableItem

import kotlinx.android.synthetic.main.item_media.*

internal fun mediaAdapterDelegate(
    onItemClick: (MediaUIModel) -> Unit
) = adapterDelegateLayoutContainer<MediaUIModel, DisplayableItem>(R.layout.item_media) {
    // The listener is set once per view holder, but item is read at click time, so the click
    // reports whichever item is bound then.
    itemView.setOnClickListener { onItemClick(item) }

    bind {
        item.durationInSeconds?.let {
            tvDuration.text = formatDuration(it)
        }

        tvDuration.isInvisible = item.durationInSeconds == null

        imPreview.setImage(item.previewImage)
    }
}

/**
 * Hours are not split out, so 3725 seconds gives 62:05.
 */
private fun formatDuration(durationInSec: Long): String = String.format(
    "%02d:%02d",
    durationInSec / 60,
    durationInSec % 60
)
