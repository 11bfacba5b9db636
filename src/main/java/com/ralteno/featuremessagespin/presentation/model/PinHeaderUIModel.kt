/*
 * Holds one pin's header values as an immutable data class.
 */
package com.ralteno.featuremessagespin.presentation.model

import com.selvevik.shareui.image.displayer.Image

/**
 * Equality and hashCode compare all seven properties.
 */
data class PinHeaderUIModel(
    val userId: Long,
    val pinId: Long,
    val messageId: Long,
    val userFullName: String,
    val userAvatar: Image,
    val pinMessageDate: Long,
    val canUnpinMessage : Boolean
)
