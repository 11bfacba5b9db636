/*
 * Holds one shared set of picker settings and the photos picked so far, reached through
 * getInstance.
 */
package com.selvevik.featureGallery.presentation.utils

import com.selvevik.featureGallery.data.MediaPath

/**
 * The picker's shared settings and the photos picked so far.
 */
class PickerManager private constructor() {

    val isShowGif: Boolean = false

    val selectedPhotos: ArrayList<MediaPath> = arrayListOf()

    companion object {
        // Created when the companion is first used; every caller then gets the same object, and so
        // the same mutable selectedPhotos list.
        private val instance = PickerManager()

        fun getInstance(): PickerManager = instance
    }
}
