/*
 * Moshi model for one error entry: error is non-null, while field and message default to null.
 */
package com.selvevik.network.api.upload.models

import com.squareup.moshi.Json

data class ErrorItem (

	@Json(name = "error")
	var error: String,

	@Json(name = "field")
	var field: String? = null,

	@Json(name = "message")
	var message: String? = null
)
