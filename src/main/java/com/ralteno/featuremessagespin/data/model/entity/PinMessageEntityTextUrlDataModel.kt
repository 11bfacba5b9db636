/*
 * Immutable value that holds an offset, a length, a url string and a disablePreview flag.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityTextUrlDataModel(
    val length: Int,
    val offset: Int,
    val url: String,
    val disablePreview: Boolean
)
