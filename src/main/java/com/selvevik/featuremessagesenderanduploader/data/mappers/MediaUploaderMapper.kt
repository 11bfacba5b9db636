/*
 * Declares how stored messages and attachments become uploader data, with one variant for items of
 * a multi-media message and two for single uploads.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData

interface MediaUploaderMapper {

    /**
     * Takes the attachments-table Media entity together with its position, id and an isLast flag.
     */
    fun toMultiMediaUploader(
        message: Message,
        media: Media,
        localFile: java.io.File?,
        position: Int,
        mediaId: Long,
        isLast: Boolean
    ): MultiMediaUploaderData

    /**
     * This overload takes a File attachment; the other takes only the message and an optional
     * local file.
     */
    fun toMediaUploader(
        message: Message,
        file: File,
        localFile: java.io.File?
    ): MediaUploaderData

    fun toMediaUploader(message: Message, localFile: java.io.File?): MediaUploaderData

}
