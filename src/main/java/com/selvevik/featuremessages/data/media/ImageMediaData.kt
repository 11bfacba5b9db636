/*
 * Holds image attachment metadata, where every field except internalId may be null.
 */
package com.selvevik.featuremessages.data.media

data class ImageMediaData(
	val internalId: Long,
	val fileName: String?,
	val height: Int?,
	val length: Long?,
	val mimeType: String?,
	val url: String?,
	val localUrl: String?,
	val width: Int?
)
