/*
 * These are the states for the selector screen: load or show an avatar image, clear it, or move to
 * the camera.
 */
package com.selvevik.featureGallery.presentation.selector

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.image.displayer.Image

sealed class VmState : BaseState() {
    data class LoadImage(val image: Image) : VmState()
    data class ShowImage(val path: String) : VmState()
    object ClearImage : VmState()
    object ShowCamera : VmState()
}
