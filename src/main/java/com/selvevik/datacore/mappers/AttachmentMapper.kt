package com.selvevik.datacore.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.LinkId
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaId
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageMediaImage
import com.selvevik.network.api.models.MessageMediaVideo

/**
 * The images and videos of a message: each multimedia item at its own position, a single image or
 * video at position 0.
 */
fun mapMedia(message: Message, internalMessageId: Long): List<Media> {
    val single = message.media?.let { media ->
        listOfNotNull(media.image?.let { mapMedia(message, internalMessageId, 0, it, null) },
            media.video?.let { mapMedia(message, internalMessageId, 0, null, it) })
    }.orEmpty()
    val multimedia = message.multimedia.orEmpty().mapNotNull {
        if (it.image == null && it.video == null) null
        else mapMedia(message, internalMessageId, it.position, it.image, it.video)
    }
    return single + multimedia
}

private fun mapMedia(
    message: Message,
    internalMessageId: Long,
    position: Long,
    image: MessageMediaImage?,
    video: MessageMediaVideo?
) = Media(
    id = MediaId(chatId = message.groupId, messageId = message.id, positionInMessage = position),
    internalMessageId = internalMessageId,
    name = image?.fileName ?: video!!.fileName,
    sizeInBytes = image?.length ?: video!!.length,
    creationDateInMillis = message.date,
    mimeType = image?.mimeType ?: video!!.mimeType,
    url = image?.url ?: video!!.url,
    thumbnailUrl = video?.thumbnailUrl,
    height = image?.height ?: video!!.height,
    width = image?.width ?: video!!.width,
    durationInSeconds = video?.duration
)

fun mapFile(message: Message, internalMessageId: Long): List<File> =
    listOfNotNull(message.media?.file?.let { file ->
        File(
            id = FileId(chatId = message.groupId, messageId = message.id),
            internalMessageId = internalMessageId,
            name = file.fileName,
            sizeInBytes = file.length,
            creationDateInMillis = message.date,
            mimeType = file.mimeType,
            url = file.url
        )
    })

/**
 * Link previews keep their order in the message as their position.
 */
fun mapLink(message: Message, internalMessageId: Long): List<Link> =
    message.links.orEmpty().mapIndexed { index, link ->
        Link(
            id = LinkId(chatId = message.groupId, messageId = message.id, positionInMessage = index.toLong()),
            internalMessageId = internalMessageId,
            creationDateInMillis = message.date,
            title = link.title,
            url = link.url,
            description = link.description,
            icon = link.icon,
            image = link.image,
            disabledPreview = link.disabled
        )
    }
