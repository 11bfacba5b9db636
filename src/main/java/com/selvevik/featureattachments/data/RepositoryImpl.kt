/*
 * Pages a chat's media, files and links from the network and mirrors each page into the local
 * database, with matching database-only loaders that read from that copy. Each public getter hands
 * a network loader and a database loader, as function references, to AttachmentsDataSourceFactory.
 * Every loader returns a page plus an AttachmentsKey carrying the server cursor and the last
 * item's message id and position. That key becomes the "before" anchor for the next database read
 * and the previousId of the next database update. Before storing network attachments, their
 * message ids are mapped to internal ids, fetching and saving messages not yet stored. It also
 * resolves internal counter, file and media ids, falling back to fetching and saving the message
 * when it is absent locally.
 */
package com.selvevik.featureattachments.data

import com.selvevik.datacore.datasource.CounterInMemoryDataSource
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.entity.attachments.FilesUpdateQuery
import com.selvevik.db.entity.attachments.LinkId
import com.selvevik.db.entity.attachments.LinksUpdateQuery
import com.selvevik.db.entity.attachments.MediaUpdateQuery
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageIdsInfo
import com.selvevik.featureattachments.data.factory.FilesDataModelFactory
import com.selvevik.featureattachments.data.mapper.mapFileEntity
import com.selvevik.featureattachments.data.mapper.mapLink
import com.selvevik.featureattachments.data.mapper.mapLinkEntity
import com.selvevik.featureattachments.data.mapper.mapMedia
import com.selvevik.featureattachments.data.mapper.mapMediaEntity
import com.selvevik.featureattachments.data.model.AttachmentsKey
import com.selvevik.featureattachments.data.model.AttachmentsQuery
import com.selvevik.featureattachments.data.model.FileDataModel
import com.selvevik.featureattachments.data.model.FileId
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.data.model.MediaDataModel
import com.selvevik.featureattachments.data.model.MediaId
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessagesRequest
import com.selvevik.network.api.models.PageableRequestOfGroupRequest

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImpl(
    private val networkDataSource: NetworkDataSource,
    private val dbDataSource: DbDataSource,
    internal val savingMessagesDataSource: SavingMessagesDataSource,
    private val filesDataModelFactory: FilesDataModelFactory,
    private val counterInMemoryDataSource: CounterInMemoryDataSource
) : Repository {

    /**
     * No loading happens here; the loaders only run when the returned object invokes them with a
     * key and page size.
     */
    override fun getMedia(query: AttachmentsQuery): Attachments<MediaDataModel> =
        AttachmentsDataSourceFactory<MediaDataModel>(
            query,
            ::loadMedia,
            ::loadMediaFromDb
        )

    override fun getFiles(query: AttachmentsQuery): Attachments<FileDataModel> =
        AttachmentsDataSourceFactory<FileDataModel>(
            query,
            ::loadFiles,
            ::loadFilesFromDb
        )

    override fun getLinks(query: AttachmentsQuery): Attachments<LinkDataModel> =
        AttachmentsDataSourceFactory<LinkDataModel>(
            query,
            ::loadLinks,
            ::loadLinksFromDb
        )

    /**
     * Files are keyed by message id alone, so the anchor is FileId(chatId, lastMessageId) and the
     * returned key carries only lastMessageId. With no key the anchor is null. An empty result
     * yields a null key.
     */
    private fun loadFilesFromDb(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<FileDataModel>, AttachmentsKey?> {
        val files = dbDataSource.getFilesBefore(
            query.chatId,
            buildPreviousFileId(query.chatId, attachmentsKey),
            pageSize
        )
        return Pair(
            files.map { filesDataModelFactory.buildFile(it) },
            files.lastOrNull()?.let { AttachmentsKey(lastMessageId = it.id.messageId) }
        )
    }

    /**
     * Media are keyed by message id plus position in message, so both go into the next key. For
     * example, a last row with messageId 42 and position 3 gives a key that builds MediaId(chatId,
     * 42, 3) as the next anchor.
     */
    private fun loadMediaFromDb(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<MediaDataModel>, AttachmentsKey?> {
        val files = dbDataSource.getMediaBefore(
            query.chatId,
            buildPreviousMediaId(query.chatId, attachmentsKey),
            pageSize
        )

        return Pair(
            files.map { mapMedia(it) },
            files.lastOrNull()?.let { AttachmentsKey(lastMessageId = it.id.messageId, lastPositionInMessage = it.id.positionInMessage) }
        )
    }

    private fun loadLinksFromDb(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<LinkDataModel>, AttachmentsKey?> {
        val links = dbDataSource.getLinksBefore(
            query.chatId,
            buildPreviousLinkId(query.chatId, attachmentsKey),
            pageSize
        )
        return Pair(
            links.map { mapLink(it) },
            links.lastOrNull()?.let { AttachmentsKey(lastMessageId = it.id.messageId, lastPositionInMessage = it.id.positionInMessage) }
        )
    }

    /**
     * The first page sends a null cursor because there is no key yet. When the response has
     * content, the page is stored before being mapped. If internal ids cannot be resolved, the
     * call returns (null, null), storing and returning nothing.
     */
    private fun loadMedia(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<MediaDataModel>?, AttachmentsKey?> {
        val chatId = query.chatId
        val response = networkDataSource.getMediaGallery(
            PageableRequestOfGroupRequest(
                GroupRequest(chatId),
                attachmentsKey?.cursor,
                pageSize
            )
        )
        response?.content?.let { attachments ->
            val messageInternalIds = getMessageInternalIds(
                chatId,
                attachments.map { it.messageId }.distinct()
            ) ?: return Pair(null, null)

            // The !! relies on the id map holding every message id in the page; an absent one
            // throws inside the loader.
            val mediaEntities = attachments.map {
                mapMediaEntity(it, messageInternalIds[it.messageId]!!)
            }
            // A page is first when no key was passed and last when the server sent no cursor.
            // previousId is the previous page's last item, so the database can place this page
            // directly after it.
            val isFirstPage = attachmentsKey == null
            val isLastPage = response.cursor == null
            val previousId = buildPreviousMediaId(chatId, attachmentsKey)
            val updateQuery = MediaUpdateQuery(
                mediaEntities,
                isFirstPage,
                isLastPage,
                previousId
            )
            dbDataSource.updateMedia(updateQuery)
        }

        // A key is built only when the server returns a cursor, so the last page yields a null
        // key. The media's mediaId is stored as the position in message.
        val lastAttachment = (response?.content?.lastOrNull())
        val files = response?.content?.map { mapMedia(it) }
        val key = response?.cursor?.let { cursor ->
            AttachmentsKey(
                cursor = cursor,
                lastMessageId = lastAttachment?.messageId,
                lastPositionInMessage = lastAttachment?.mediaId
            )
        }
        return Pair(files, key)
    }

    private fun loadFiles(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<FileDataModel>?, AttachmentsKey?> {
        val chatId = query.chatId
        val response = networkDataSource.getGroupFiles(
            PageableRequestOfGroupRequest(
                GroupRequest(chatId),
                attachmentsKey?.cursor,
                pageSize
            )
        )
        // Storing follows the same sequence as loadMedia: resolve internal ids, build entities,
        // then write a FilesUpdateQuery marked with its first/last flags and anchor.
        response?.content?.let { attachments ->
            val messageInternalIds = getMessageInternalIds(
                chatId,
                attachments.map { it.messageId }.distinct()
            ) ?: return Pair(null, null)

            val fileEntities = attachments.map {
                mapFileEntity(it, messageInternalIds[it.messageId]!!)
            }
            val isFirstPage = attachmentsKey == null
            val isLastPage = response.cursor == null
            val previousId = buildPreviousFileId(chatId, attachmentsKey)
            val updateQuery = FilesUpdateQuery(
                fileEntities,
                isFirstPage,
                isLastPage,
                previousId
            )
            dbDataSource.updateFiles(updateQuery)
        }

        val lastAttachment = (response?.content?.lastOrNull())
        // Unlike media and links, returned files are re-read from the database after the update
        // and built by the factory. The !! requires that the update stored every file in the page.
        val files = response?.content?.map {
            val fileEntity = dbDataSource.getFile(
                com.selvevik.db.entity.attachments.FileId(
                    it.groupId,
                    it.messageId
                )
            )!!
            filesDataModelFactory.buildFile(fileEntity)
        }
        // Files are anchored by message alone, so no position goes into the key.
        val key = response?.cursor?.let { cursor ->
            AttachmentsKey(
                cursor = cursor,
                lastMessageId = lastAttachment?.messageId
            )
        }
        return Pair(files, key)
    }

    private fun loadLinks(
        query: AttachmentsQuery,
        attachmentsKey: AttachmentsKey?,
        pageSize: Int
    ): Pair<List<LinkDataModel>?, AttachmentsKey?> {
        val chatId = query.chatId
        val response = networkDataSource.getGroupUrlPreviews(
            PageableRequestOfGroupRequest(
                GroupRequest(chatId),
                attachmentsKey?.cursor,
                pageSize
            )
        )
        // Links follow the same resolve, map and store sequence as media and files, with
        // LinkEntity rows and a LinksUpdateQuery.
        response?.content?.let { attachments ->
            val messageInternalIds = getMessageInternalIds(
                chatId,
                attachments.map { it.messageId }.distinct()
            ) ?: return Pair(null, null)

            val linkEntities = attachments.map {
                mapLinkEntity(it, messageInternalIds[it.messageId]!!)
            }
            val isFirstPage = attachmentsKey == null
            val isLastPage = response.cursor == null
            val previousId = buildPreviousLinkId(chatId, attachmentsKey)
            val updateQuery = LinksUpdateQuery(
                linkEntities,
                isFirstPage,
                isLastPage,
                previousId
            )
            dbDataSource.updateLinks(updateQuery)
        }

        val lastAttachment = (response?.content?.lastOrNull())
        val files = response?.content?.map { mapLink(it) }
        // The link's previewId, widened to Long, serves as the position in message for the next
        // anchor.
        val key = response?.cursor?.let { cursor ->
            AttachmentsKey(
                cursor = cursor,
                lastMessageId = lastAttachment?.messageId,
                lastPositionInMessage = lastAttachment?.previewId?.toLong()
            )
        }
        return Pair(files, key)
    }

    /**
     * Null when there is no key or the key has no lastMessageId, which marks the first page.
     */
    private fun buildPreviousFileId(
        chatId: Long,
        attachmentsKey: AttachmentsKey?
    ) = attachmentsKey?.lastMessageId?.let { com.selvevik.db.entity.attachments.FileId(chatId, it) }

    /**
     * Both lastMessageId and lastPositionInMessage must be present; if either is missing the
     * anchor is null.
     */
    private fun buildPreviousLinkId(
        chatId: Long,
        attachmentsKey: AttachmentsKey?
    ) = attachmentsKey?.lastMessageId?.let { messageId ->
        attachmentsKey.lastPositionInMessage?.let { positionInMessage ->
            LinkId(chatId, messageId, positionInMessage)
        }
    }

    private fun buildPreviousMediaId(
        chatId: Long,
        attachmentsKey: AttachmentsKey?
    ) = attachmentsKey?.lastMessageId?.let { messageId ->
        attachmentsKey.lastPositionInMessage?.let { positionInMessage ->
            com.selvevik.db.entity.attachments.MediaId(chatId, messageId, positionInMessage)
        }
    }

    /**
     * Maps each external message id to its internal id. For example, if ids [1, 2, 3] are
     * requested and rows exist for 1 and 3, then 2 is loaded from the network and the result
     * combines all three. Returns null only when that load fails.
     */
    private fun getMessageInternalIds(chatId: Long, messageIds: List<Long>): Map<Long, Long>? {
        val messageIdsInfo = dbDataSource.getMessageIdsInfo(
            messageIds.map { com.selvevik.db.entity.message.MessageId(chatId, it) }
        )

        // messages not stored locally are fetched from the network and saved
        val existingMessageIds = messageIdsInfo.map { it.id.messageId }
        // Set subtraction, so duplicates in the input collapse.
        val missingMessageIds = messageIds.subtract(existingMessageIds).toList()
        val missingMessageIdsInfo = if (missingMessageIds.isNotEmpty()) {
            loadMessages(chatId, missingMessageIds) ?: return null
        } else {
            listOf()
        }

        val map = (messageIdsInfo + missingMessageIdsInfo)
            .associate { it.id.messageId to it.internalId }
        return map
    }

    /**
     * Returns internal ids only when the server returned exactly as many messages as were
     * requested and the chat has an internal counter id. A size mismatch falls through to the
     * final null.
     */
    private fun loadMessages(
        chatId: Long,
        messageIds: List<Long>
    ): List<MessageIdsInfo>? {
        val messages = networkDataSource.getMessages(
            MessagesRequest(chatId, messageIds)
        )
        messages?.let {
            if (messages.size == messageIds.size) {
                val internalCounterId = dbDataSource.getInternalCounterId(chatId)

                return if (internalCounterId != null) {
                    // Saving assigns the internal ids that the caller needs for attachment
                    // entities.
                    val messageFullEntities = savingMessagesDataSource.saveMessagesWithAttachments(
                        it,
                        internalCounterId
                    )
                    messageFullEntities.map {
                        MessageIdsInfo(
                            it.message.internalId,
                            it.message.id
                        )
                    }
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Loads the stored message for the file and passes it to the closure, which receives this
     * repository.
     */
    override fun deleteMessageForFile(file: FileId): Completable =
        dbDataSource.getMessage(MessageId(file.chatId, file.messageId))
            .flatMapCompletable(RepositoryImplDeleteMessageForFileClosure(this))

    /**
     * Evaluated on subscription. The in-memory counter's uniq is preferred, then the database
     * value. If neither has a value the callable returns null, which RxJava 2 reports as an error.
     */
    override fun getInternalCounterId(chatId: Long): Single<Long> {
        return Single.fromCallable {
            val counter = counterInMemoryDataSource.getCounterByChatId(chatId)
            counter?.uniq ?: dbDataSource.getInternalCounterId(chatId)
        }
    }

    /**
     * Uses the stored file when present. Otherwise it fetches the message, blocks on the counter
     * id within this callable, saves the message with its attachments and takes the first saved
     * file's internal id.
     */
    override fun getInternalFileId(id: FileId): Single<Long> {
        return Single.fromCallable {
            val fileEntity = dbDataSource.getFile(
                com.selvevik.db.entity.attachments.FileId(
                    id.chatId,
                    id.messageId
                )
            )
            if (fileEntity != null) {
                fileEntity.internalId
            } else {
                val message = networkDataSource.getMessage(MessageRequest(id.chatId, id.messageId))
                val counterId = getInternalCounterId(id.chatId).blockingGet()
                savingMessagesDataSource.saveMessageWithAttachments(
                    message,
                    counterId
                ).files.first().internalId
            }
        }
    }

    /**
     * On a cache miss the saved message's media are searched for the requested position. If none
     * matches, the !! throws, and the Single signals that as an error.
     */
    override fun getInternalMediaId(id: MediaId): Single<Long> {
        return Single.fromCallable {
            val mediaEntity = dbDataSource.getMedia(
                com.selvevik.db.entity.attachments.MediaId(
                    id.chatId,
                    id.messageId,
                    id.positionInMessage
                )
            )
            if (mediaEntity != null) {
                mediaEntity.internalId
            } else {
                val message = networkDataSource.getMessage(MessageRequest(id.chatId, id.messageId))
                val counterId = getInternalCounterId(id.chatId).blockingGet()
                savingMessagesDataSource.saveMessageWithAttachments(
                    message,
                    counterId
                ).media.firstOrNull {
                    it.id.positionInMessage == id.positionInMessage
                }!!.internalId
            }
        }
    }
}
