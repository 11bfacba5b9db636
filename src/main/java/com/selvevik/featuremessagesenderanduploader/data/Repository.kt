/*
 * Declares the operations the sender and uploader logic works against. These include finding
 * messages waiting to be sent or uploaded, loading their attachments, uploading media and
 * multimedia, sending, and writing results and statuses back. Reads and network work come as
 * Single or Flowable, while the two update methods return nothing.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MessageWithAttachments
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.SendReadyStatus
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun getSendingMessages(): Single<List<Message>>

    fun getUploadingMessages(): Single<List<Message>>

    fun loadReadyForSendMessage(): Flowable<Message>

    fun sendMessage(messageWithAttachments: MessageWithAttachments): Single<Message>

    fun loadAttachments(message: Message): Single<MessageWithAttachments>

    /**
     * The return type is nullable, so callers must handle a null Flowable as well as its
     * emissions.
     */
    fun updateToMediaUploader(message: Message): Flowable<MediaUploaderData>?

    fun uploadMedia(mediaUploaderData: MediaUploaderData): Single<com.selvevik.db.entity.message.MessageWithAttachments>

    /**
     * Takes the database MessageWithAttachments, not the model type of the same name used by
     * sendMessage and loadAttachments; the fully qualified name keeps the two apart.
     */
    fun updateMessageWithAttachments(messageWithAttachment: com.selvevik.db.entity.message.MessageWithAttachments)

    fun updateMessageStatus(chatId: Long, messageId: Long, messageStatus: Message.Status)

    fun loadMediaReadyMessage(): Flowable<Message>

    fun loadMultiMediaReadyMessage(): Flowable<Message>

    fun updateToMultiMediaUploader(message: Message): Flowable<List<MultiMediaUploaderData>>

    /**
     * Reports the outcome as a Boolean inside a Single rather than as a Completable.
     */
    fun deleteMessage(chatId: Long, messageId: Long): Single<Boolean>

    /**
     * Accepts only the Success case of SendReadyStatus, while the result may be any case.
     */
    fun updateMultiMedia(sendReadyStatus: SendReadyStatus.Success): Single<SendReadyStatus>

    fun uploadMultiMedia(mediaUploader: MultiMediaUploaderData): Single<SendReadyStatus>

}
