/*
 * Pairs an uploaded image URL, which may be null, with its kind.
 */
package com.selvevik.feature.splash.data

data class ImageData (val url: String?, val type: ImageType)
