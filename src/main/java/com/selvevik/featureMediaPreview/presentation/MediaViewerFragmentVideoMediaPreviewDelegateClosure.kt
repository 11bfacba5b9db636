/*
 * Sets up each video preview holder in two phases. When the holder is created, taps on the player
 * container toggle the fragment's video viewer, and download start and cancel events from the
 * player view are forwarded to the view model as VmAction values. On each bind, the holder loads
 * the preview image, resets the button, tags the view and binds the player UI. It then either
 * prepares playback directly or leaves it to the progress callback. The progress binding made on
 * bind is undone when the holder is recycled.
 */
package com.selvevik.featureMediaPreview.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featuremediadownload.data.model.FileType
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel
import com.selvevik.featureMediaPreview.presentation.view.VideoPlayerView

internal class MediaViewerFragmentVideoMediaPreviewDelegateClosure(
    private val fragment: MediaViewerFragment
) : (AdapterDelegateLayoutContainerViewHolder<MediaPreviewUiModel.VideoMediaPreviewUiModel>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateLayoutContainerViewHolder<MediaPreviewUiModel.VideoMediaPreviewUiModel>
    ) {
        // Listeners here are set once when the holder is created. They stay valid across binds
        // because they read the fragment, not the bound item.
        holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).containerLayout.setOnClickListener {
            fragment.videoViewer.toggleView()
        }

        holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).setOnDownloadVideoClickListener(object :
            OnDownloadVideoClickListener {
            override fun onStartDownload(
                mediaProgressId: MediaProgressId,
                url: String,
                fileName: String,
                fileLength: Long,
                fileType: FileType
            ) {
                // The listener only translates the callback into an action. All five values are
                // passed unchanged to the view model.
                fragment.viewModel.forward(
                    VmAction.StartDownload(
                        mediaProgressId,
                        url,
                        fileName,
                        fileLength,
                        fileType
                    )
                )
            }

            override fun onCancelDownload(mediaProgressId: MediaProgressId) {
                fragment.viewModel.forward(VmAction.CancelDownload(mediaProgressId))
            }
        })

        holder.bind {

            fragment.adapter.imagesDisplayerDelegates.displayTo(
                holder.item.media.image,
                holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).previewImageView
            )

            // This runs on every bind without animation, so a reused holder starts from the same
            // button state instead of animating from the previous item's state.
            holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).toggleButton(true, animated = false)
            // The tag is replaced on every bind, so it always holds the internalId of the item now
            // bound.
            holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).tag = holder.item.videoMedia.internalId
            holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).bindUi(holder.item.videoMedia)


            // The value is read once so the direct prepare and the flag given to bindProgressUi
            // agree. For example, if the viewer is not initialized, prepareVideoMedia gets true
            // and bindProgressUi gets true.
            val isPlayerInitializedYet = fragment.videoViewer.isInitialized()

            if (!isPlayerInitializedYet) {
                fragment.prepareVideoMedia(
                    holder.item.videoMedia,
                    holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer),
                    true
                )
            }

            // The callback is tied to the fragment's view lifecycle. It reads `holder.item` when
            // it runs, so after a rebind it compares the new item, not the one bound here.
            holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).bindProgressUi(
                fragment.viewLifecycleOwner.lifecycle,
                holder.item.videoMedia,
                !isPlayerInitializedYet
            ) {
                // Only prepare playback for the item that is currently shown
                if (holder.item == fragment.mediaPreview) {
                    fragment.prepareVideoMedia(
                        holder.item.videoMedia,
                        holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer),
                        false
                    )
                }
            }
        }

        // This pairs with bindProgressUi in bind, so a recycled holder stops receiving progress
        // for its old item.
        holder.onViewRecycled {
            holder.containerView.findViewById<VideoPlayerView>(R.id.vVideoPlayer).unbindProgressUi()
        }
    }
}
