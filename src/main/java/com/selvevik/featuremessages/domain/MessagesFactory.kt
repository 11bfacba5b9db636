package com.selvevik.featuremessages.domain

import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.mappers.mapFile
import com.selvevik.featuremessages.data.mappers.mapMedia
import com.selvevik.featuremessages.data.model.NewFileDataModel
import com.selvevik.featuremessages.data.model.NewMediaDataModel
import com.selvevik.featuremessages.data.model.NewMessageDataModel
import toothpick.InjectConstructor

/**
 * Turns what the user sends into the outgoing messages that the sender and the uploader pick up:
 * all images and videos go into one message, each file into a message of its own, and the text
 * goes with the media message, else with the last file, else alone.
 */
@InjectConstructor
class MessagesFactory(
    private val mediaMapper: MediaMapper
) {

    fun buildMessages(
        senderId: Long,
        request: SendMessageUseCase.Request,
        counter: Counter,
        uploadableItems: List<UploadableItemDataModel>
    ): List<NewMessageDataModel> {
        val chatId = counter.groupId ?: NO_CHAT_ID
        val items = uploadableItems +
            (request.mediaContentUrls?.let { mediaMapper.toUploadableItems(chatId, it) } ?: emptyList())
        val media = items.filter { it.asMedia }
        val files = items.filterNot { it.asMedia }
        val date = System.currentTimeMillis()
        var position = (counter.briefLastMessage?.position ?: 0L) + 1

        fun message(
            text: String,
            status: NewMessageDataModel.Status,
            type: NewMessageDataModel.Type,
            newMedia: List<NewMediaDataModel> = emptyList(),
            newFiles: List<NewFileDataModel> = emptyList()
        ) = NewMessageDataModel(
            id = NewMessageDataModel.MessageId(chatId),
            internalCounterId = request.internalCounterId,
            senderId = senderId,
            text = text,
            date = date,
            position = position++,
            status = status,
            type = type,
            media = newMedia,
            files = newFiles,
            replyMsgId = request.replyMessageId,
            peerId = if (counter.groupId == null) counter.opponentId else null,
            entities = if (text.isEmpty()) null else request.entities
        )

        val messages = mutableListOf<NewMessageDataModel>()
        if (media.isNotEmpty()) {
            messages += message(
                text = request.text,
                status = NewMessageDataModel.Status.UPLOAD_MULTI_MEDIA_READY,
                type = mediaType(media),
                newMedia = media.mapIndexed { index, item ->
                    mapMedia(item, NewMediaDataModel.MediaId(chatId, NO_MESSAGE_ID, index.toLong()), date)
                }
            )
        }
        files.forEachIndexed { index, item ->
            val withText = media.isEmpty() && index == files.lastIndex
            messages += message(
                text = if (withText) request.text else "",
                status = NewMessageDataModel.Status.UPLOAD_MEDIA_READY,
                type = NewMessageDataModel.Type.FILE,
                newFiles = listOf(mapFile(item, NewFileDataModel.FileId(chatId, NO_MESSAGE_ID), date))
            )
        }
        if (messages.isEmpty()) {
            messages += message(
                text = request.text,
                status = NewMessageDataModel.Status.SEND_READY,
                type = NewMessageDataModel.Type.TEXT
            )
        }
        return messages
    }

    private fun mediaType(media: List<UploadableItemDataModel>): NewMessageDataModel.Type {
        val images = media.count { it.mimeType.startsWith("image") }
        return when {
            images == media.size -> if (images == 1) NewMessageDataModel.Type.IMAGE else NewMessageDataModel.Type.IMAGES
            images == 0 -> if (media.size == 1) NewMessageDataModel.Type.VIDEO else NewMessageDataModel.Type.VIDEOS
            else -> NewMessageDataModel.Type.MULTIMEDIA
        }
    }

    private companion object {
        const val NO_CHAT_ID = -1L
        const val NO_MESSAGE_ID = -1L
    }
}
