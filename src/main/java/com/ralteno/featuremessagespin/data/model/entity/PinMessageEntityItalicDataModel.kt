/*
 * Holds an italic span as a length and an offset, passed in that order.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityItalicDataModel(
    val length: Int,
    val offset: Int
)
