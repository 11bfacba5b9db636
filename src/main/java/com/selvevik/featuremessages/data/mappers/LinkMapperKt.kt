/*
 * Turns a stored link preview into its display model, or null when the preview should not be
 * shown.
 */
@file:JvmName("LinkMapperKt")

package com.selvevik.featuremessages.data.mappers

import android.net.Uri

import com.selvevik.db.entity.attachments.Link
import com.selvevik.featuremessages.data.model.LinkDataModel

/**
 * When the url has no host, host is null, so a null title also yields null.
 */
fun mapLink(link: Link): LinkDataModel? {
    // A title equal to the bare host gives no preview
    if (link.title == Uri.parse(link.url).host) {
        return null
    }
    return LinkDataModel(
        id = LinkDataModel.LinkId(
            chatId = link.id.chatId,
            messageId = link.id.messageId,
            positionInMessage = link.id.positionInMessage
        ),
        title = link.title,
        url = link.url,
        description = link.description,
        image = link.image.let { image ->
            if (image.isNullOrBlank() || image.endsWith("svg")) {
                null
            } else {
                image
            }
        },
        disabledPreview = link.disabledPreview
    )
}
