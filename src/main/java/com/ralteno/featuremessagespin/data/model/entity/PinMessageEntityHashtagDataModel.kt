/*
 * Holds a hashtag span as a length and an offset, passed in that order.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityHashtagDataModel(
    val length: Int,
    val offset: Int
)
