/*
 * Carries one message's ids, date, position, optional text and optional entity and attachment
 * lists.
 */
package com.ralteno.featuremessagespin.data.model

import com.ralteno.featuremessagespin.data.model.entity.PinMessageEntityDataModel

/**
 * Callers must supply the first six fields; the four lists default to null when left out.
 */
data class MessageDataModel(
    val internalCounterId: Long,
    val internalMessageId: Long,
    val serverMessageId: Long,
    val date: Long,
    val position: Long,
    val message: String?,
    val entities: List<PinMessageEntityDataModel>? = null,
    val medias: List<MediaDataModel>? = null,
    val files: List<FileDataModel>? = null,
    val links: List<LinkDataModel>? = null,
)
