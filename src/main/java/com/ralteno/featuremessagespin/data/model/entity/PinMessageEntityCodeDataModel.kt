/*
 * Pairs a code span's language string with its length and offset.
 */
package com.ralteno.featuremessagespin.data.model.entity

data class PinMessageEntityCodeDataModel(
    val language: String,
    val length: Int,
    val offset: Int
)
