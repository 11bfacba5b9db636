/*
 * Reads media messages from the database, drops deleted ones, maps them to preview objects and
 * attaches where each file lives locally. Videos get a stream of download progress and images get
 * a path found by file search. Opening a file succeeds only when progress tracking already knows a
 * local path for it. Deletion and the own-sender lookup are wrapped in deferred Rx sources. The
 * own sender id is read once at construction and reused by every mapping.
 */
package com.selvevik.featureMediaPreview.data

import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.SenderId
import com.selvevik.featureFileHelper.data.search.FileSearcher
import com.selvevik.featureMediaPreview.data.mappers.mapFileData
import com.selvevik.featureMediaPreview.data.mappers.mapMediaPreviewData
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RepositoryImpl @Inject constructor(private val accountsStore: AccountsStore,
                                         private val dataBaseSource: DataBaseSource,
                                         private val fileSearcher: FileSearcher,
                                         private val progress: MessageMediaUploadProgress,
                                         private val savingMessagesDataSource: SavingMessagesDataSource) : Repository {

    /**
     * Read synchronously when the repository is constructed, so the account store must already
     * hold a sender id at that point, and the stored value never changes afterwards.
     */
    private val mySenderId = accountsStore.getSenderId().senderId

    override fun getMediaPreviews(groupId: Long): Flowable<List<MediaPreviewData>> =
            dataBaseSource.getMediaWithMessage(groupId)
                    .map {
                        // Deleted messages are removed before mapping, so each emitted list holds
                        // only messages that are not deleted.
                        it.filter { !it.message.deleted }
                                .map {
                                    // addLocalUrl changes the freshly mapped media in place, so
                                    // each preview is emitted with its local location already
                                    // attached.
                                    mapMediaPreviewData(it, mySenderId).apply { addLocalUrl(media) }
                                }
                    }

    override fun getFileWithMessage(internalFileId: Long): Single<FileWithMessageDataModel> =
            dataBaseSource.getFileWithMessage(internalFileId)
                    .flatMap {
                        Single.fromCallable {
                            // Only files that are already downloaded can be opened.
                            val localUrl = progress.getCurrentProgress(MediaProgressId(it.file.name, it.file.sizeInBytes, 0)).localUrl
                            if (localUrl != null) {
                                return@fromCallable mapFileData(it, localUrl, mySenderId)
                            } else {
                                // Because this is thrown inside fromCallable, it reaches the
                                // subscriber as an onError rather than being thrown to the caller.
                                throw RuntimeException("Opening not downloaded file is unsupported!")
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())

    private fun addLocalUrl(media: MediaData) {
        // Media types other than video and image are left unchanged, since the when has no else
        // branch.
        when (media) {
            is MediaData.VideoMediaData -> {
                // Stores a stream rather than a single value, so the preview can follow download
                // progress over time for this file name, size and position.
                media.downloadStatus = progress
                        .subscribe(MediaProgressId(media.fileName, media.sizeInBytes, media.position.toInt()))
                        .map { ProgressData(it.localUrl, it.progress) }
            }
            is MediaData.ImageMediaData -> {
                // Images get a single path lookup, which runs synchronously inside the map
                // operator on whatever thread the database stream emits on.
                media.localUrl = fileSearcher.findFileByFilename(media.fileName, media.sizeInBytes)
            }
        }
    }

    override fun loadMediaPreview(internalId: Long): Flowable<MediaPreviewData> {
        // Unlike getMediaPreviews, this does not filter out deleted messages, so a deleted message
        // is still emitted.
        return dataBaseSource.getOneMediaWithMessage(internalId).map { mapMediaPreviewData(it, mySenderId) }
                .map { it.apply { addLocalUrl(media) } }
    }

    /**
     * fromAction defers the delete until subscription, and any exception it throws is delivered as
     * onError.
     */
    override fun deleteMessage(internalId: Long): Completable = Completable.fromAction { savingMessagesDataSource.deleteMessage(internalId) }

    /**
     * The account store is read again on each subscription, unlike the mySenderId value cached at
     * construction.
     */
    override fun getSelfId(): Single<SenderId> = Single.fromCallable { accountsStore.getSenderId() }
}
