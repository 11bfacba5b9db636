/*
 * Describes one link in a chat; only image may be null.
 */
package com.selvevik.featureattachments.data.model

data class LinkDataModel(
    val id: LinkId,
    val creationDateInMillis: Long,
    val title: String,
    val url: String,
    val image: String?
)
