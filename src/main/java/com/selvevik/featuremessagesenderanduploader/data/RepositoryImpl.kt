/*
 * Moves outgoing chat messages from the local database through media preparation and upload to the
 * network send or update call. Pending messages are read from dataBaseSource.
 * updateToMediaUploader and updateToMultiMediaUploader copy the local files through fileCopying
 * and wrap them as uploader data. uploadMedia and uploadMultiMedia send those files as multipart
 * bodies that report to the shared progress tracker, and turn each response into a send-ready,
 * failed or success value. sendMessage then picks the network request from the message type and
 * from whether the message already has a server id. The injected mapper builds every request and
 * result model.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.Message.Status
import com.selvevik.db.entity.message.Message.Type
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper
import com.selvevik.featuremessagesenderanduploader.data.model.Media
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.SendReadyStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * networkSource, mapper and progress are internal rather than private. The video branch of
 * uploadMultiMedia hands this instance to its closure objects.
 */
class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    internal val networkSource: NetworkSource,
    internal val mapper: Mapper,
    internal val progress: MessageMediaUploadProgress,
    private val fileCreator: FileCreator,
    private val fileCopying: FileCoping
) : Repository {

    /**
     * The query methods below pass the dataBaseSource streams through unchanged, so their
     * emptiness and threading behaviour is that of the source.
     */
    override fun getSendingMessages(): Single<List<Message>> {
        return dataBaseSource.getSendingMessages()
    }

    override fun getUploadingMessages(): Single<List<Message>> {
        return dataBaseSource.getUploadingMessages()
    }

    override fun loadReadyForSendMessage(): Flowable<Message> {
        return dataBaseSource.loadSendFakeMessage()
    }

    override fun loadMediaReadyMessage(): Flowable<Message> {
        return dataBaseSource.loadMediaReadyMessage()
    }

    override fun loadMultiMediaReadyMessage(): Flowable<Message> {
        return dataBaseSource.loadMultiMediaReadyMessage()
    }

    override fun updateMessageWithAttachments(message: MessageWithAttachments) {
        dataBaseSource.updateMessageWithAttachments(message)
    }

    override fun updateMessageStatus(chatId: Long, messageId: Long, messageStatus: Status) {
        return dataBaseSource.updateMessageStatus(chatId, messageId, messageStatus)
    }

    /**
     * Turns a message into one MediaUploaderData that carries a local copy of its attachment. FILE
     * reads the attachment from its database record, while AUDIO and VOICE read it from the
     * message's own media. Any other type, or a missing audio or voice object, reaches the mapper
     * with a null file.
     */
    override fun updateToMediaUploader(message: Message): Flowable<MediaUploaderData> {
        var media: java.io.File? = null;
        // The !! makes a null type throw NullPointerException at call time, before any stream
        // exists.
        when (message.type!!) {
            Type.FILE -> {
                // The file record is looked up by internalId. The copy runs inside map, so it
                // happens only on subscription. toFlowable lets this branch share the return type
                // of the others.
                return dataBaseSource.getFile(message.internalId)
                    .map { file ->
                        val mediaPath = file.url
                        val sizeInBytes = file.sizeInBytes
                        val createdFile = fileCopying.copyDocumentFile(mediaPath, sizeInBytes)
                        mapper.toMediaUploader(message, file, createdFile)
                    }
                    .toFlowable()
            }
            Type.AUDIO -> {
                val audio = message.media?.audio
                if (audio != null) {
                    // A null url is passed on as an empty string.
                    val path = audio.url ?: ""
                    val sizeLong = audio.length
                    media = fileCopying.copyAudioFile(path, sizeLong)
                }
            }
            Type.VOICE -> {
                val voice = message.media?.voice
                if (voice != null) {
                    val path = voice.url ?: ""
                    val sizeLong = voice.length
                    media = fileCopying.copyVoiceFile(path, sizeLong)
                }
            }
            else -> Unit
        }

        // For AUDIO and VOICE the copy has already run eagerly at call time, unlike FILE.
        // Flowable.just therefore emits exactly one item whatever the type.
        return Flowable.just(mapper.toMediaUploader(message, media))
    }

    /**
     * Copies each stored multimedia item and tags it with its position and a last-item flag. For
     * three items the positions are 0, 1 and 2, and only index 2 gets isLast = true. An empty list
     * maps to an empty list, so no item is marked last.
     */
    override fun updateToMultiMediaUploader(message: Message): Flowable<List<MultiMediaUploaderData>> {
        return dataBaseSource.loadFakeMultiMedia(message.internalId)
            .map { multimedia ->
                Timber.d("multi uploader: loaded multi media -> ${multimedia.size}")
                multimedia
                    .mapIndexed { index, it ->
                        val lastItem = index == multimedia.lastIndex
                        val media: java.io.File?

                        if (it.isImage()) {
                            val mediaPath = it.url
                            val sizeInBytes = it.sizeInBytes
                            val createdFile = fileCopying.copyImageFile(mediaPath, sizeInBytes)
                            media = createdFile
                        } else {
                            val mediaPath = it.url
                            val sizeInBytes = it.sizeInBytes
                            val createdFile = fileCopying.copyVideoFile(mediaPath, sizeInBytes)
                            media = createdFile
                        }
                        mapper.toMultiMediaUploader(
                            message = message,
                            media = it,
                            localFile = media,
                            position = index,
                            mediaId = it.internalId, isLast = lastItem
                        )
                    }
            }
    }

    /**
     * zip emits only after both the multimedia query and the files query succeed, and fails if
     * either fails. The closure combines the two lists with the message.
     */
    override fun loadAttachments(message: Message): Single<com.selvevik.featuremessagesenderanduploader.data.model.MessageWithAttachments> {
        return Single
            .zip(
                dataBaseSource.loadMultiMedia(message.internalId),
                dataBaseSource.loadFiles(message.internalId),
                RepositoryImplLoadAttachmentsClosure(message)
            )
    }

    /**
     * Returns the message unchanged once the server accepts it. A message that already has a
     * server id always goes to updateMessage, because that check comes first. A local one is sent
     * with the request type that matches its Type, and a null or unlisted type ends in an error.
     */
    override fun sendMessage(messageWithAttachments: com.selvevik.featuremessagesenderanduploader.data.model.MessageWithAttachments): Single<Message> {
        val message: Message = messageWithAttachments.message
        val multiMedia: List<com.selvevik.db.entity.attachments.Media>? = messageWithAttachments.multiMedia

        val type: Type? = messageWithAttachments.message.type

        var completable: Completable

        if (!message.isLocal()) {
            completable = networkSource.updateMessage(request = mapper.toMessageUpdateRequest(message = message, links = null))
        } else if (type == Type.AUDIO) {
            if (message.isLocal())
                completable = networkSource.sendAudio(request = mapper.toAudioRequest(message = message))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else if (type == Type.FILE) {
            if (message.isLocal())
                // files.first() needs at least one file. An empty list throws
                // NoSuchElementException here, at call time, not as a stream error.
                completable = networkSource.sendFile(request = mapper.toFileRequest(message = message, file = messageWithAttachments.files.first()))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else if (type == Type.LOCATION) {
            if (message.isLocal())
                completable = networkSource.sendLocation(request = mapper.toLocationRequest(message = message))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else if (type == Type.TEXT) {
            // The counter is read from the database at call time, before the request is built.
            val counter = dataBaseSource.getCounter(message.internalCounterId)
            if (message.isLocal())
                completable = networkSource.sendMessage(request = mapper.toMessageRequest(message = message, counter = counter, links = null))
            else
                completable = networkSource.updateMessage(request = mapper.toMessageUpdateRequest(message, null))
        } else if (type == Type.IMAGE || type == Type.IMAGES
            || type == Type.VIDEO || type == Type.VIDEOS
            || type == Type.MULTIMEDIA) {
            if (message.isLocal()) {
                Timber.d("multi uploader: multiMedia is Empty -> ${multiMedia?.isEmpty()}")
                Timber.d("multi uploader: multiMedia size is -> ${multiMedia?.size}")
                // Exactly one item is sent as a single image or video. Zero items, several items,
                // or a null list (treated as empty) go to sendMultiMedia. For example, three
                // pictures take the multimedia request.
                if (multiMedia != null && multiMedia.size == 1) {
                    val item = multiMedia.first()
                    if (item.isImage()) {
                        completable = networkSource.sendImage(request = mapper.toImageRequest(message = message, image = item))
                    } else {
                        completable = networkSource.sendVideo(request = mapper.toVideoRequest(message = message, video = item))
                    }
                } else {
                    completable = networkSource.sendMultiMedia(request = mapper.toMultiMediaRequest(message = message, multiMedia = multiMedia ?: emptyList()))
                }
            } else {
                // For a message that has a server id, only a single image has an update call.
                // Every other case yields an error Completable.
                if (multiMedia != null && multiMedia.size == 1) {
                    val item = multiMedia.first()
                    if (item.isImage()) {
                        completable = networkSource.updateImage(request = mapper.toImageUpdateRequest(message, item))
                    } else {
                        completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
                    }
                } else {
                    completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
                }
            }
        } else if (type == Type.VOICE) {
            if (message.isLocal())
                completable = networkSource.sendVoice(request = mapper.toVoiceRequest(message = message))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else if (type == Type.CONTACT) {
            if (message.isLocal())
                completable = networkSource.sendContact(request = mapper.toContactRequest(message = message))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else if (type == Type.STICKER) {
            if (message.isLocal())
                completable = networkSource.sendSticker(request = mapper.toStickerRequest(message))
            else
                completable = Completable.error(Exception("Message.Type.${messageWithAttachments.message.type} don't implemented update message"))
        } else {
            completable = Completable.error(Exception("Unsupported type!"))
        }

        // andThen emits the original message only after the request completes. A request error
        // reaches the subscriber instead, and no server response is returned.
        return completable.andThen(Single.just(message))
    }

    /**
     * Successful deletion maps to true. A failure propagates as an error and is never turned into
     * false.
     */
    override fun deleteMessage(chatId: Long, messageId: Long): Single<Boolean> {
        return networkSource
            .deleteMessage(chatId, messageId)
            .toSingleDefault(true)
    }

    // A message that has no server id yet (-1) has not been sent before.
    private fun Message.isLocal(): Boolean {
        return id.messageId == -1L
    }

    /**
     * Each branch uploads the file as a multipart body that reports to progress. onErrorReturn
     * replaces an upload error with the value its closure supplies, so the map step always decides
     * the outcome. A response whose url is null or blank becomes the failed message.
     */
    override fun uploadMedia(mediaUploaderData: MediaUploaderData): Single<MessageWithAttachments> {
        //when upload media error, need set status to failed!

        val data = mediaUploaderData.media
        val single: Single<MessageWithAttachments> = when (data) {
            is Media.File -> {
                networkSource
                    .uploadFile(mapper.toMultipartBody(mediaUploaderData, progress))
                    .onErrorReturn(RepositoryImplUploadMediaClosure)
                    .map<MessageWithAttachments> {
                        if (!it.url.isNullOrBlank()) {
                            // The cast is needed because the when subject is the local data value,
                            // not mediaUploaderData.media. copy keeps every other field and swaps
                            // in the server url, for example a local path replaced by the returned
                            // link.
                            val newFile = (mediaUploaderData.media as Media.File).copy(url = it.url)
                            mapper.toSendReadyMessage(originalMessage = mapper.toMessage(newFile, mediaUploaderData.message, mediaUploaderData.internalId))
                        } else {
                            mapper.toFailedMessage(mediaUploaderData.message)
                        }
                    }
            }
            is Media.Audio -> {
                networkSource
                    .uploadFile(mapper.toMultipartBody(mediaUploaderData, progress))
                    .onErrorReturn(RepositoryImplUploadMediaClosure3)
                    .map<MessageWithAttachments> {
                        if (!it.url.isNullOrBlank()) {
                            val newAudio = (mediaUploaderData.media as Media.Audio).copy(url = it.url)
                            mapper.toSendReadyMessage(originalMessage = mapper.toMessage(newAudio, mediaUploaderData.message, mediaUploaderData.internalId))
                        } else {
                            mapper.toFailedMessage(mediaUploaderData.message)
                        }
                    }
            }
            is Media.Voice -> {
                networkSource
                    .uploadFile(mapper.toMultipartBody(mediaUploaderData, progress))
                    .onErrorReturn(RepositoryImplUploadMediaClosure5)
                    .map<MessageWithAttachments> {
                        if (!it.url.isNullOrBlank()) {
                            val newVoice = (mediaUploaderData.media as Media.Voice).copy(url = it.url)
                            mapper.toSendReadyMessage(originalMessage = mapper.toMessage(newVoice, mediaUploaderData.message, mediaUploaderData.internalId))
                        } else {
                            mapper.toFailedMessage(mediaUploaderData.message)
                        }
                    }
            }
            else -> throw RuntimeException("Upload other single media types is not supported!")
        }

        return single
    }

    /**
     * Uploads one item of a multimedia queue and reports whether it succeeded. Success carries the
     * stored position, mediaId and isLast flag forward, so the caller can tell when the queue
     * ends. Any other media kind throws NotImplementedError at call time.
     */
    override fun uploadMultiMedia(mediaUploader: MultiMediaUploaderData): Single<SendReadyStatus> {
        val media = mediaUploader.media
        when (media) {
            is Media.Image -> {
                return networkSource
                    .uploadImage(mapper.toMultipartBody(mediaUploader, progress))
                    .onErrorReturn(RepositoryImplUploadMultiMediaClosure)
                    .map {
                        // A response without an original is reported as Failed instead of an
                        // error. When original is present, its url, height and width replace those
                        // of the local image.
                        if (it.original != null) {
                            Timber.d("multi uploader: uploaded success response is -> ${it.original}")
                            val img = (mediaUploader.media as Media.Image).copy(
                                url = it.original?.url,
                                height = it.original?.height,
                                width = it.original?.width
                            )

                            SendReadyStatus.Success(
                                message = mediaUploader.message,
                                multiMedia = mapper.toMultiMedia(img, mediaUploader.message, mediaUploader.position, mediaUploader.mediaId),
                                isEndOfQueue = mediaUploader.isLast)
                        } else {
                            SendReadyStatus.Failed
                        }
                    }
            }
            is Media.Video -> {
                // The local url is captured before the thumbnail is added and passed to the upload
                // closure separately.
                val mediaLocalUrl = mediaUploader.media.localUrl
                Timber.d("multi uploader: saved local url -> $mediaLocalUrl")
                return Single
                    .create<MultiMediaUploaderData> {
                        Timber.d("multi uploader: preparation to uploading video -> ${mediaUploader.media}")
                        val mediaWithThumbnail = (mediaUploader.media as Media.Video)
                            .copy(thumbnailUrl = fileCreator.createAndSaveThumbnailVideo(mediaUploader.media.localUrl) ?: "")

                        // Emits a copy of the uploader data with the thumbnail-bearing video and
                        // leaves mediaUploader itself unchanged.
                        it.onSuccess(mediaUploader.copy(media = mediaWithThumbnail))
                    }
                    .flatMap(RepositoryImplUploadMultiMediaClosure4(this, mediaUploader, mediaLocalUrl))
                    .flatMap(RepositoryImplUploadMultiMediaClosure5(this))
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Writes the uploaded multimedia row to the database. The closure then maps the write result,
     * together with the original success status, to the returned value.
     */
    override fun updateMultiMedia(sendReadyStatus: SendReadyStatus.Success): Single<SendReadyStatus> {
        return dataBaseSource.updateMultiMedia(sendReadyStatus.multiMedia).map(RepositoryImplUpdateMultiMediaClosure(sendReadyStatus))
    }
}
