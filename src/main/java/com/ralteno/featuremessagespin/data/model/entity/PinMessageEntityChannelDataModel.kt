/*
 * Pairs a channel's chat id with the length and offset of its span.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityChannelDataModel(
    val chatId: Long,
    val length: Int,
    val offset: Int
)
