package com.selvevik.featureGallery.data

/**
 * Pairs a media path string with its MediaType.
 */
data class MediaPath(val path: String, val type: MediaType)
