/*
 * Holds an email span as a length and an offset, passed in that order.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityEmailDataModel(
    val length: Int,
    val offset: Int
)
