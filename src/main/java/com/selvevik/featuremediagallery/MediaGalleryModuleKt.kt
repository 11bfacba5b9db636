/*
 * Declares the media gallery scope name, compiled into the MediaGalleryModuleKt class.
 */
@file:JvmName("MediaGalleryModuleKt")

package com.selvevik.featuremediagallery

const val SCOPE_MEDIA_GALLERY_MODULE = "SCOPE_MEDIA_GALLERY_MODULE"
