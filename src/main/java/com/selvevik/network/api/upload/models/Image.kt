/*
 * Moshi model of one image, with non-null height and width and an optional url.
 */
package com.selvevik.network.api.upload.models

import com.squareup.moshi.Json

data class Image (

	@Json(name = "height")
	var height: Int,

	@Json(name = "width")
	var width: Int,

	@Json(name = "url")
	var url: String? = null
)
