/*
 * Implements DataBaseSource by passing each call straight to the media and file DAOs taken from
 * Db. It adds no mapping, threading or error handling of its own.
 */
package com.selvevik.featureMediaPreview.data

import com.selvevik.db.Db
import com.selvevik.db.dao.attachments.FileDao
import com.selvevik.db.dao.attachments.MediaDao
import com.selvevik.db.entity.attachments.FileWithMessage
import com.selvevik.db.entity.attachments.MediaWithMessage

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

internal class DataBaseSourceImpl @Inject constructor(db: Db) : DataBaseSource {

    /**
     * Each DAO is read from Db once, at construction, and later calls reuse that same instance.
     */
    private val mediaDao: MediaDao = db.mediaDao
    private val fileDao: FileDao = db.fileDao

    override fun getMediaWithMessage(chatId: Long): Flowable<List<MediaWithMessage>> {
        // Any ordering comes from the DAO's sorted query, not from this class.
        return mediaDao.getMediaWithMessageSorted(chatId)
    }

    override fun getOneMediaWithMessage(internalId: Long): Flowable<MediaWithMessage> {
        return mediaDao.getOneMediaWithMessage(internalId)
    }

    override fun getFileWithMessage(internalFileId: Long): Single<FileWithMessage> {
        return fileDao.getFileWithMessage(internalFileId)
    }
}
