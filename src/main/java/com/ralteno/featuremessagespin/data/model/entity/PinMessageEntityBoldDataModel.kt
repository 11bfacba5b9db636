/*
 * Holds a bold span as a length and an offset, passed in that positional order.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityBoldDataModel(
    val length: Int,
    val offset: Int
)
