/*
 * Immutable record of file metadata, where data-class equality compares all five fields.
 */
package com.ralteno.featuremessagespin.data.model

data class FileDataModel(
    val name: String,
    val sizeInBytes: Long,
    val creationDateInMillis: Long,
    val mimeType: String,
    val url: String
)
