/*
 * Moshi model for the file upload reply; url defaults to null.
 */
package com.selvevik.network.api.upload.models

import com.squareup.moshi.Json

data class FileUploadResult (

	@Json(name = "url")
	var url: String? = null
)
