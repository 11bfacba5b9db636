/*
 * Declares the data operations of the attachments feature: resolving media ids, file ids and chat
 * counter ids to internal Long ids as Singles, and loading media, files and links for an
 * AttachmentsQuery into Attachments results. It also deletes the message tied to a file as a
 * Completable.
 */
package com.selvevik.featureattachments.data

import com.selvevik.featureattachments.data.model.AttachmentsQuery
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.FileId
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.data.model.MediaDataModel
import com.selvevik.featureattachments.data.model.MediaId

import io.reactivex.Completable
import io.reactivex.Single

interface Repository {

    fun getInternalMediaId(id: MediaId): Single<Long>

    fun getInternalFileId(id: FileId): Single<Long>

    fun getInternalCounterId(chatId: Long): Single<Long>

    fun getMedia(query: AttachmentsQuery): Attachments<MediaDataModel>

    fun getFiles(query: AttachmentsQuery): Attachments<FileDataModel>

    fun getLinks(query: AttachmentsQuery): Attachments<LinkDataModel>

    fun deleteMessageForFile(file: FileId): Completable
}
