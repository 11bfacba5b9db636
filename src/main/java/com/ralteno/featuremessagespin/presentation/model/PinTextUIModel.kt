/*
 * Holds immutable pin text, whose entities may be null, and a null list compares unequal to an
 * empty one.
 */
package com.ralteno.featuremessagespin.presentation.model

data class PinTextUIModel(
    val message: String,
    val entities: List<PinEntityUIModel>?
)
