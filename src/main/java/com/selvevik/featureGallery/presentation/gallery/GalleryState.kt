/*
 * Screen states the folder fragment renders: a list of folders to show, or the empty view.
 */
package com.selvevik.featureGallery.presentation.gallery

import com.selvevik.core.base.BaseState
import com.selvevik.featureGallery.presentation.models.PhotoDirectory

sealed class GalleryState: BaseState() {

    data class ShowFolders(val items: List<PhotoDirectory>): GalleryState()

    object ShowEmpty: GalleryState()
}
