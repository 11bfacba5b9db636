/*
 * Bundles a pin's id, whether it may be unpinned, its user, message and optional forward data.
 */
package com.ralteno.featuremessagespin.data.model

data class PinMessageDataModel(
    val pinId: Long,
    val canUnpinMessage: Boolean,
    val userDataModel: UserDataModel,
    val messageDataModel: MessageDataModel,
    val forwardMessageDataModel: ForwardMessageDataModel?
)
