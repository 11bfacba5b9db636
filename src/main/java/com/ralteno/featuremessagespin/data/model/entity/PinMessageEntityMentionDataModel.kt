/*
 * Immutable value that pairs an offset and a length with a user id.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityMentionDataModel(
    val length: Int,
    val offset: Int,
    val userId: Long
)
