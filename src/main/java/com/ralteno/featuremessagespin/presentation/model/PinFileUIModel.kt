/*
 * Holds one pinned file's name, byte size, URL and MIME type as an immutable value.
 */
package com.ralteno.featuremessagespin.presentation.model

data class PinFileUIModel(
    val name: String,
    val sizeInBytes: Long,
    val url: String,
    val mimeType: String,
)
