// Stands in for uCrop's com.yalantis.ucrop.UCrop (not served here for AndroidX): the extra names and the Options bundle that PhotoFragment fills.
package com.yalantis.ucrop

import android.os.Bundle

/**
 * Unlike uCrop's own UCrop, this object has no of(), start() or getOutput(); only the extra names
 * and the Options bundle are provided.
 */
object UCrop {

    private const val EXTRA_PREFIX = "com.yalantis.ucrop"

    const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
    const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
    const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"

    /**
     * Crop settings, kept in [optionBundle], which becomes the crop fragment's arguments.
     */
    class Options {

        val optionBundle = Bundle()

        fun setMaxScaleMultiplier(maxScaleMultiplier: Float) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, maxScaleMultiplier)
        }

        fun setCircleDimmedLayer(isCircle: Boolean) {
            optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)
        }

        fun setHideBottomControls(hide: Boolean) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
        }

        fun setShowCropFrame(show: Boolean) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)
        }

        fun setShowCropGrid(show: Boolean) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)
        }

        companion object {
            const val EXTRA_MAX_SCALE_MULTIPLIER = "$EXTRA_PREFIX.MaxScaleMultiplier"
            const val EXTRA_CIRCLE_DIMMED_LAYER = "$EXTRA_PREFIX.CircleDimmedLayer"
            const val EXTRA_HIDE_BOTTOM_CONTROLS = "$EXTRA_PREFIX.HideBottomControls"
            const val EXTRA_SHOW_CROP_FRAME = "$EXTRA_PREFIX.ShowCropFrame"
            const val EXTRA_SHOW_CROP_GRID = "$EXTRA_PREFIX.ShowCropGrid"
        }
    }
}
