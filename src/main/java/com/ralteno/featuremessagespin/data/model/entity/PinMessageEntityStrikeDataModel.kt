/*
 * Immutable value that holds only an offset and a length.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityStrikeDataModel(
    val length: Int,
    val offset: Int
)
