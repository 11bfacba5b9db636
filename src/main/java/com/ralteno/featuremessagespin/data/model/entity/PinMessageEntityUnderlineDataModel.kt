/*
 * Immutable value that holds only an offset and a length.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityUnderlineDataModel(
    val length: Int,
    val offset: Int
)
