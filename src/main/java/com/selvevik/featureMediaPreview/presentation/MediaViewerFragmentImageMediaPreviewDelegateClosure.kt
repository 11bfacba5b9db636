/*
 * Sets up each image preview holder. When the holder is created, taps on the image toggle the
 * screen info view. On every bind, the item's image is loaded into that view. If the fragment's
 * video viewer is not initialized, the player is also released.
 */
package com.selvevik.featureMediaPreview.presentation

import com.github.chrisbanes.photoview.PhotoView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel
import com.selvevik.featureMediaPreview.presentation.view.MediaPreviewInfoView

internal class MediaViewerFragmentImageMediaPreviewDelegateClosure(private val fragment: MediaViewerFragment) :
    (AdapterDelegateLayoutContainerViewHolder<MediaPreviewUiModel.ImageMediaPreviewUiModel>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateLayoutContainerViewHolder<MediaPreviewUiModel.ImageMediaPreviewUiModel>
    ) {
        // This listener is attached once per holder, not on every bind. It looks up the info view
        // at click time, and `view!!` throws if the fragment has no view then.
        holder.containerView.findViewById<PhotoView>(R.id.mediaPreviewImage).setOnClickListener {
            fragment.view!!.findViewById<MediaPreviewInfoView>(R.id.vMediaPreviewInfo).toggleScreenInfo()
        }

        // This block runs for each item bound to the holder. Here `holder.item` is the item now
        // shown.
        holder.bind {
            fragment.adapter.imagesDisplayerDelegates.displayTo(
                holder.item.media.image,
                holder.containerView.findViewById<PhotoView>(R.id.mediaPreviewImage)
            )

            if (!fragment.videoViewer.isInitialized()) {
                fragment.videoViewer.releasePlayer(true)
            }
        }
    }
}
