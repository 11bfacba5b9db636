/*
 * Sealed base type holding a media item's id and preview image.
 */
package com.selvevik.featuremessages.ui.component.media

import com.selvevik.shareui.image.displayer.Image

sealed class MediaUIModel(
    open val internalMediaId: Long,
    open val preview: Image
)
