/*
 * Read access to media and file rows joined with their messages. Media lists and single media come
 * as Flowable streams, while a file comes as a one-shot Single.
 */
package com.selvevik.featureMediaPreview.data

import com.selvevik.db.entity.attachments.FileWithMessage
import com.selvevik.db.entity.attachments.MediaWithMessage

import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {
    fun getMediaWithMessage(chatId: Long): Flowable<List<MediaWithMessage>>
    fun getOneMediaWithMessage(internalId: Long): Flowable<MediaWithMessage>
    fun getFileWithMessage(internalFileId: Long): Single<FileWithMessage>
}
