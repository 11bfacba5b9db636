/*
 * Declares the database reads and writes that attachments need. These cover pages of a chat's
 * files, media and links before a target id, applying update queries, message id info, a chat's
 * internal counter id, and lookups of single media, file and message records.
 */
package com.selvevik.featureattachments.data

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.attachments.FilesUpdateQuery
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.LinkId
import com.selvevik.db.entity.attachments.LinksUpdateQuery
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.attachments.MediaId
import com.selvevik.db.entity.attachments.MediaUpdateQuery
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageIdsInfo
import io.reactivex.Single

interface DbDataSource {
    fun getFilesBefore(chatId: Long, targetId: FileId?, limit: Int): List<File>

    fun getMediaBefore(chatId: Long, targetId: MediaId?, limit: Int): List<Media>

    fun getLinksBefore(chatId: Long, targetId: LinkId?, limit: Int): List<Link>

    fun updateFiles(query: FilesUpdateQuery): List<File>

    /**
     * Unlike updateFiles and updateLinks, this returns nothing, so callers cannot get the updated
     * rows from it.
     */
    fun updateMedia(query: MediaUpdateQuery)

    fun updateLinks(query: LinksUpdateQuery): List<Link>

    fun getMessageIdsInfo(ids: List<MessageId>): List<MessageIdsInfo>

    /**
     * Nullable because the chat may have no counter entry.
     */
    fun getInternalCounterId(chatId: Long): Long?

    fun getMedia(id: MediaId): Media?

    fun getFile(id: FileId): File?

    fun getMessage(id: MessageId): Single<Message>
}
