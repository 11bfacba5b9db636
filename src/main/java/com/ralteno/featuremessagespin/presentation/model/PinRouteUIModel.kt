/*
 * Bundles four Long values, three ids and a position, into one immutable value.
 */
package com.ralteno.featuremessagespin.presentation.model

data class PinRouteUIModel(
    val internalCounterId : Long,
    val internalMessageId: Long,
    val serverMessageId: Long,
    val messagePosition : Long
)
