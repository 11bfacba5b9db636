/*
 * Represents a list item previewing either an image or a video, alongside its message and avatar.
 */
package com.selvevik.featureMediaPreview.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * Subclasses pass their typed media here, so media starts as that same object; reassigning either
 * later leaves the other unchanged.
 */
sealed class MediaPreviewUiModel private constructor(
    var media: MediaUiModel,
) : DisplayableItem {

    abstract var message: MessageUiModel
    abstract var avatar: AvatarUiModel


    /**
     * Items whose media share an internalId yield the same value, whatever their message or
     * avatar.
     */
    override fun areItemsTheSame(): Long {
        return media.internalId.hashCode().toLong()
    }

    data class ImageMediaPreviewUiModel(
        override var message: MessageUiModel,
        override var avatar: AvatarUiModel,
        var imageMedia: MediaUiModel.ImageMediaUiModel,
    ) : MediaPreviewUiModel(imageMedia)

    data class VideoMediaPreviewUiModel(
        override var message: MessageUiModel,
        override var avatar: AvatarUiModel,
        var videoMedia: MediaUiModel.VideoMediaUiModel,
    ) : MediaPreviewUiModel(videoMedia)
}
