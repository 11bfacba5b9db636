/*
 * Holds an image's media id and preview for display.
 */
package com.selvevik.featuremessages.ui.component.media

import com.selvevik.shareui.image.displayer.Image

data class ImageUIModel(
    override val internalMediaId: Long,
    override val preview: Image
) : MediaUIModel(internalMediaId, preview) {
    /**
     * Equality and hash use only internalMediaId, so two images with the same id but different
     * previews count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUIModel) return false

        return internalMediaId == other.internalMediaId
    }

    override fun hashCode(): Int {
        return internalMediaId.hashCode()
    }

}
