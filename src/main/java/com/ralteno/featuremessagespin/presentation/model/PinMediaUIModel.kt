/*
 * Holds an immutable media entry for a pin and flags whether it is a video.
 */
package com.ralteno.featuremessagespin.presentation.model

import com.selvevik.shareui.image.displayer.Image

data class PinMediaUIModel(
    val internalMediaId: Long,
    val image : Image,
    val isVideo : Boolean
)
