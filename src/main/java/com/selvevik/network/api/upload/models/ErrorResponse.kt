/*
 * Moshi model wrapping the errors list, which defaults to null when absent.
 */
package com.selvevik.network.api.upload.models

import com.squareup.moshi.Json

data class ErrorResponse (

	@Json(name = "errors")
	var errors: List<ErrorItem>? = null
)
