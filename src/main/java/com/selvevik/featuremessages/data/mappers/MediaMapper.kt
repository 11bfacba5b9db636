/*
 * Declares the conversions from local file paths into upload records and from stored message media
 * entities into network API models; MediaMapperImpl implements them.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.media.MediaSendPath
import com.selvevik.network.api.models.MessageMediaAudio
import com.selvevik.network.api.models.MessageMediaContact
import com.selvevik.network.api.models.MessageMediaLocation
import com.selvevik.network.api.models.MessageMediaSticker
import com.selvevik.network.api.models.MessageMediaVoice

import java.io.IOException

interface MediaMapper {

    /**
     * Both upload conversions look up metadata for each path and declare IOException, so Java
     * callers must handle it.
     */
    @Throws(IOException::class)
    fun toUploadableItem(chatId: Long, sendPaths: MediaSendPath): UploadableItem

    @Throws(IOException::class)
    fun toUploadableItems(chatId: Long, sendPaths: List<MediaSendPath>): List<UploadableItemDataModel>

    /**
     * These media conversions take a nullable entity and always return a non-null network model,
     * filling defaults where fields are missing.
     */
    fun toMediaSticker(sticker: com.selvevik.db.entity.message.media.MessageMediaSticker?): MessageMediaSticker

    fun toMediaAudio(audio: com.selvevik.db.entity.message.media.MessageMediaAudio?): MessageMediaAudio

    fun toMediaVoice(voice: com.selvevik.db.entity.message.media.MessageMediaVoice?): MessageMediaVoice

    fun toMediaLocation(location: com.selvevik.db.entity.message.media.MessageMediaLocation?): MessageMediaLocation

    fun toMediaContact(contact: com.selvevik.db.entity.message.media.MessageMediaContact?): MessageMediaContact
}
