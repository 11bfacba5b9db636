/*
 * Immutable link record in which the description, icon and image may be null.
 */
package com.ralteno.featuremessagespin.data.model

data class LinkDataModel(
    val creationDateInMillis: Long,
    val title: String,
    val url: String,
    val description: String?,
    val icon: String?,
    val image: String?
)
