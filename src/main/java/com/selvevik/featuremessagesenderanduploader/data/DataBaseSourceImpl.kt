/*
 * Implements the storage interface by handing each call to one of four DAOs taken from the given
 * Db, returning whatever that DAO returns. Only three methods add logic. The uploading-media
 * stream drops empty lists, and the two update methods group writes to several tables inside a
 * single runInTransaction block so a message and its counter are written together.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.db.Db
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import io.reactivex.Flowable
import io.reactivex.Single

class DataBaseSourceImpl(val db: Db) : DataBaseSource {

    /**
     * DAOs are read once at construction; every method below uses these fields, and db itself is
     * touched only for runInTransaction.
     */
    private val messageDao = db.messageDao
    private val counterDao = db.counterDao
    private val mediaDao = db.mediaDao
    private val fileDao = db.fileDao

    override fun getSendingMessages(): Single<List<Message>> {
        return messageDao.getAllSending()
    }

    override fun getUploadingMessages(): Single<List<Message>> {
        return messageDao.getAllUploading()
    }

    override fun loadSendFakeMessage(): Flowable<Message> {
        return messageDao.getFakeSendFlowable()
    }

    override fun loadMultiMedia(internalMessageId: Long): Single<List<Media>> {
        return mediaDao.getAllUploadedMedia(internalMessageId)
    }

    override fun loadFakeMultiMedia(internalMessageId: Long): Flowable<List<Media>> {
        // Empty lists are filtered out, so subscribers see only emissions holding at least one
        // media item: an emission of [] is skipped while [m1] passes through.
        return mediaDao.getAllUploadingMedia(internalMessageId).filter { list -> !list.isEmpty() }
    }

    override fun updateMessageWithAttachments(messageWithAttachment: MessageWithAttachments) {
        // Files and media are written first, then the message, then the counter's last-message
        // status copied from that same message, all inside one block.
        db.runInTransaction {
            fileDao.updateEntities(messageWithAttachment.files)
            mediaDao.updateEntities(messageWithAttachment.media)
            val message = messageWithAttachment.message
            messageDao.updateMessageMediaAndStatus(message)
            // The counter row is addressed by the message's own internalCounterId, so the last
            // status it records is the one just saved on the message.
            counterDao.updateLastMessageStatus(message.internalCounterId, message.internalId, message.status)
        }
    }

    override fun updateMessageStatus(internalCounterId: Long, internalMessageId: Long, status: Message.Status) {
        db.runInTransaction {
            // Same pairing as above without attachments: the message row and its counter's
            // last-message status both receive the given status.
            messageDao.updateMessageStatus(internalMessageId, status)
            counterDao.updateLastMessageStatus(internalCounterId, internalMessageId, status)
        }
    }

    override fun loadMediaReadyMessage(): Flowable<Message> {
        return messageDao.getMediaReadyMessage()
    }

    override fun loadMultiMediaReadyMessage(): Flowable<Message> {
        return messageDao.getMultiMediaReadyMessage()
    }

    override fun updateMultiMedia(media: Media): Single<Long> {
        return mediaDao.updateEntitiesSingle(media)
    }

    override fun getAllFailed(uniqCounterId: Long): List<Message> {
        return messageDao.getAllFailed(uniqCounterId)
    }

    /**
     * Like getAllFailed, this is a direct synchronous DAO call with no Rx wrapper.
     */
    override fun getCounter(uniqCounterId: Long): Counter {
        return counterDao.getEntityById(uniqCounterId)
    }

    override fun getFile(internalMessageId: Long): Single<File> {
        return fileDao.getFile(internalMessageId)
    }

    override fun loadFiles(internalMessageId: Long): Single<List<File>> {
        return fileDao.getFiles(internalMessageId)
    }
}
