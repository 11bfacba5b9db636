/*
 * Defines the media preview data operations as Rx sources: a live list of previews for a group, a
 * stream for one preview, opening a file together with its message, deleting a message and reading
 * the user's own sender id.
 */
package com.selvevik.featureMediaPreview.data

import com.selvevik.db.keystore.SenderId
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun getMediaPreviews(groupId: Long): Flowable<List<MediaPreviewData>>

    fun getFileWithMessage(internalFileId: Long): Single<FileWithMessageDataModel>

    fun loadMediaPreview(internalId: Long): Flowable<MediaPreviewData>

    fun deleteMessage(internalId: Long): Completable

    fun getSelfId(): Single<SenderId>
}
