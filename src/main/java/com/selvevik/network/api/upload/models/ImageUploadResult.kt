/*
 * Pairs the original Image with its thumbnails list, and either one may be null.
 */
package com.selvevik.network.api.upload.models

import com.squareup.moshi.Json

data class ImageUploadResult (

	@Json(name = "original")
	var original: Image? = null,

	@Json(name = "thumbnails")
	var thumbnails: List<Image>? = null
)
