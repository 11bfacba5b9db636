/*
 * Declares the local-storage operations the message sender and uploader relies on. These cover
 * reading messages by their sending, uploading or ready state, reading a message's media and
 * files, reading counters and failed messages, and writing message status and attachments back.
 * One-shot reads come as Single and change streams as Flowable.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun getSendingMessages(): Single<List<Message>>

    fun getUploadingMessages(): Single<List<Message>>

    fun loadSendFakeMessage(): Flowable<Message>

    fun loadMultiMedia(internalMessageId: Long): Single<List<Media>>

    fun loadFakeMultiMedia(internalMessageId: Long): Flowable<List<Media>>

    fun updateMessageWithAttachments(messageWithAttachment: MessageWithAttachments)

    fun updateMessageStatus(internalCounterId: Long, internalMessageId: Long, status: Message.Status)

    fun loadMediaReadyMessage(): Flowable<Message>

    fun loadMultiMediaReadyMessage(): Flowable<Message>

    fun updateMultiMedia(media: Media): Single<Long>

    /**
     * Returns a plain list, not a Single, so the query runs synchronously on whatever thread calls
     * it; getCounter below works the same way.
     */
    fun getAllFailed(uniqCounterId: Long): List<Message>

    fun getCounter(uniqCounterId: Long): Counter

    fun getFile(internalMessageId: Long): Single<File>

    fun loadFiles(internalMessageId: Long): Single<List<File>>

}
