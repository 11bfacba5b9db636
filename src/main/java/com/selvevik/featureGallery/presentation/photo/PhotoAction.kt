/*
 * Actions for the photo crop screen. ShowCropPhoto carries the cropped file's path and a flag.
 */
package com.selvevik.featureGallery.presentation.photo

import com.selvevik.core.base.BaseAction

sealed class PhotoAction : BaseAction() {

    data class ShowCropPhoto(val path: String?, val isNotWorkspace: Boolean) : PhotoAction()
}
