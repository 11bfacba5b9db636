/*
 * Turns one message data model into the adapter rows for a chat. Deleted, call and system messages
 * each become a single row. A user message becomes a main row plus a reactions row. The main row's
 * kind depends on the content, checked in a fixed order: files, then several media, then one
 * image, then other single media, then links with previews, then plain text. The chat type is
 * passed on to the mappers that take it. Data message ids are also converted to UI ids here.
 */
package com.selvevik.featuremessages.ui.base.mappers

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.CallMessageDataModel
import com.selvevik.featuremessages.data.model.message.DeletedMessageDataModel
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.featuremessages.data.model.message.SystemMessageDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.combination.file.mapFileMessage
import com.selvevik.featuremessages.ui.combination.image.mapImageMessage
import com.selvevik.featuremessages.ui.combination.link.mapLinkMessage
import com.selvevik.featuremessages.ui.combination.multimedia.mapMultimediaMessage
import com.selvevik.featuremessages.ui.combination.text.mapTextMessage
import com.selvevik.featuremessages.ui.combination.video.mapVideoMessage
import com.selvevik.featuremessages.ui.component.call.mapCallMessage
import com.selvevik.featuremessages.ui.component.deleted.mapDeletedMessage
import com.selvevik.featuremessages.ui.component.reaction.mapReactionsMessage
import com.selvevik.featuremessages.ui.component.system.mapSystemMessage
import com.selvevik.shareui.adapter.DisplayableItem

fun mapMessage(
    message: MessageDataModel,
    chatType: Group.Type,
): List<DisplayableItem> {
    // Any other MessageDataModel subtype yields an empty list, so that message adds no rows.
    return when (message) {
        is DeletedMessageDataModel -> listOf(mapDeletedMessage(message))
        is CallMessageDataModel -> listOf(mapCallMessage(message, chatType))
        is SystemMessageDataModel -> listOf(mapSystemMessage(message))
        is UserMessageDataModel -> {
            val mainMessage = mapUserMessage(message, chatType)
            // The reactions row is told whether the main row is a StackableMessage, so its result
            // depends on which mapper mapUserMessage picked.
            val reactionsMessage = mapReactionsMessage(message, mainMessage is StackableMessage)
            // The main row always comes first and the reactions row second.
            listOf(mainMessage, reactionsMessage)
        }

        else -> emptyList()
    }
}

/**
 * The branch order matters. A message with both files and media maps as a file message. Two or
 * more media with no files go to the multimedia mapper whatever their types.
 */
fun mapUserMessage(
    message: UserMessageDataModel,
    chatType: Group.Type,
): DisplayableItem = when {
    message.files.isNotEmpty() -> message.mapFileMessage(chatType)
    message.media.size > 1 -> mapMultimediaMessage(message, chatType)
    // Reached only with at most one media item. A mime type starting with "image" picks the image
    // mapper, while a null mime type falls through to the next branch.
    message.media.firstOrNull()?.mimeType?.startsWith("image") == true -> mapImageMessage(message, chatType)
    // Reached only with exactly one media item that is not an image by its mime type.
    message.media.isNotEmpty() -> mapVideoMessage(message, chatType)
    else -> when {
        // A link message is used only when at least one link keeps its preview
        message.links.any { it.disabledPreview.not() } -> mapLinkMessage(message, chatType)
        else -> mapTextMessage(message, chatType)
    }
}

/**
 * Keeps both fields; MessageUIModel.MessageId compares by both.
 */
fun MessageDataModel.MessageId.toUI() = MessageUIModel.MessageId(
    chatId = chatId,
    globalId = globalId,
)
