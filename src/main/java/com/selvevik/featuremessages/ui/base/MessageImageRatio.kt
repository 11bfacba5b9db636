package com.selvevik.featuremessages.ui.base

import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

object MessageImageRatio {

    const val DEFAULT = 1f
    const val MIN = 0.35f
    const val MAX = 3.4f

    // Width-to-height ratio of the image; DEFAULT when a dimension is unknown
    fun computeImageRatio(image: MessageMediaImage): Float = image.run {
        // Equal sides give 1 even when both are null, which also equals DEFAULT.
        if (width == height) return 1f
        // Not clamped to MIN or MAX here; 300 by 100 gives 3.0.
        return if (width != null && height != null) width.toFloat() / height else DEFAULT
    }
}
