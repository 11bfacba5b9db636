/*
 * Stores file attachments in the attachments_file table keyed by internalId and looks them up by
 * message, by chat and message id, or in message-id pages. Two write paths reconcile incoming
 * lists with stored rows. insertFilesBaseOnInternalMessageId matches files per internalMessageId.
 * updateFiles treats a page of a chat's files as a messageId window, trimming stored rows outside
 * it and diffing the rows inside it. Both reuse stored internalIds through mergeFiles, so matched
 * rows are updated rather than inserted again.
 */
package com.selvevik.db.dao.attachments

import androidx.sqlite.db.SimpleSQLiteQuery
import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.OrderDESC
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.delete
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.limit
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.dao.base.whereIn
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.attachments.FileWithMessage
import com.selvevik.db.entity.attachments.FilesUpdateQuery
import io.reactivex.Single

abstract class FileDao : EntityDao<File>() {

    override fun getTableName() = "attachments_file"

    override fun getPrimaryKey() = File::internalId.name

    protected abstract fun getFileWithMessageSingle(query: SimpleSQLiteQuery): Single<FileWithMessage>

    fun getFileWithMessage(internalFileId: Long): Single<FileWithMessage> {
        return getFileWithMessageSingle(selectById(internalFileId))
    }

    open fun insertFilesBaseOnInternalMessageId(files: List<File>) {
        if (files.isEmpty()) {
            return
        }

        // Message ids are passed to whereIn as strings, and a message with any stored file sends
        // all its incoming files down the update path.
        val oldFiles = getAllEntities(selectWhere(whereIn(File::internalMessageId.name, files.map { it.internalMessageId.toString() })))
        val toInsert = files.filterNot { oldFiles.any { oldFile -> oldFile.internalMessageId == it.internalMessageId } }
        val dFiles = files.minus(toInsert)

        // Files are paired by position within each internalMessageId, so a message's stored rows
        // beyond its incoming files are left as they are.
        val oldByMessageId = oldFiles.groupBy { it.internalMessageId }
        val toUpdate = dFiles.groupBy { it.internalMessageId }.flatMap { (id, group) ->
            mergeFiles(oldByMessageId[id].orEmpty().take(group.size), group)
        }

        insertEntities(toInsert)
        updateEntities(toUpdate)
    }

    fun getFile(internalMessageId: Long): Single<File> = getEntitySingle(selectWhere(
            equal(File::internalMessageId.name, internalMessageId)))

    fun getFile(id: FileId): File = getEntity(selectWhere(
            equal(File::chatId.name, id.chatId),
            and(),
            equal(File::messageId.name, id.messageId)))

    fun getFiles(internalMessageId: Long): Single<List<File>> = getAllEntitiesSingle(selectWhere(
            equal(File::internalMessageId.name, internalMessageId)))

    /**
     * With no target, the '> -1' condition takes every non-negative messageId; otherwise it takes
     * only ids below the target. Results are ordered descending and limited, so target 50 with
     * limit 20 yields up to 20 files at messageId 49 and lower.
     */
    fun getFilesBefore(chatId: Long, targetId: FileId?, limit: Int): List<File> {
        val gtCondition = when (targetId) {
            null -> equal(File::messageId.name, ">", (-1L).toString())
            else -> equal(File::messageId.name, "<", targetId.messageId.toString())
        }
        return getAllEntities(selectWhere(
                equal(File::chatId.name, chatId),
                and(),
                gtCondition,
                orderBy(OrderDESC(File::messageId.name)),
                limit(limit)))
    }

    open fun updateFiles(query: FilesUpdateQuery): List<File> {
        // The first file is used as the upper bound and the last as the lower bound. With ids 30,
        // 20, 10, deleteAfter drops this chat's rows above 30 and deleteBefore drops rows 0 to 9.
        // The stored window read back is then 10 up to below previousId, or 10 and above when
        // previousId is null.
        if (query.files.isNotEmpty()) {
            val messageIdsInChat = query.files.map { it.id }

            if (query.deleteAfter) {
                deleteAfter(messageIdsInChat.first())
            }

            if (query.deleteBefore) {
                deleteBefore(messageIdsInChat.last())
            }

            val oldFiles = if (query.previousId != null) {
                getFilesBetween(query.previousId, messageIdsInChat.last())
            } else {
                getFilesAfter(messageIdsInChat.last())
            }

            val files = query.files

            // Sets are compared by File equality, and the matched stored rows and matched incoming
            // files keep their list order so mergeFiles can pair them by position.
            val toInsert = files.subtract(oldFiles).toList()
            val toDelete = oldFiles.subtract(files).toList()
            val dFiles = oldFiles.minus(toDelete)
            val sFiles = files.minus(toInsert)
            val toUpdate = mergeFiles(dFiles, sFiles)

            insertEntities(toInsert)

            deleteEntities(toDelete)

            updateEntities(toUpdate)

            // Only newly inserted files are returned, and an empty files list writes nothing and
            // returns an empty list.
            return toInsert
        }
        return emptyList()
    }

    /**
     * Pairs by index over old, so new must hold at least as many items as old or new[index]
     * throws.
     */
    private fun mergeFiles(old: List<File>, new: List<File>): List<File> {
        return old.mapIndexed { index, f1 ->
            mergeFile(f1, new[index])
        }
    }

    // Keeps the stored row's internal id so the new data updates that row.
    private fun mergeFile(old: File, new: File): File {
        return new.copy(internalId = old.internalId)
    }

    private fun getFilesBetween(startId: FileId, endId: FileId): List<File> {
        return getAllEntities(selectWhere(
                equal(File::chatId.name, startId.chatId),
                and(),
                equal(File::messageId.name, "<", startId.messageId.toString()),
                and(),
                equal(File::messageId.name, ">=", endId.messageId.toString()),
                orderBy(OrderDESC(File::messageId.name))))
    }

    private fun getFilesAfter(id: FileId): List<File> {
        return getAllEntities(selectWhere(
                equal(File::chatId.name, id.chatId),
                and(),
                equal(File::messageId.name, ">=", id.messageId.toString()),
                orderBy(OrderDESC(File::messageId.name))))
    }

    private fun deleteAfter(id: FileId) {
        deleteEntity(delete(
                equal(File::chatId.name, id.chatId),
                and(),
                equal(File::messageId.name, ">", id.messageId.toString())))
    }

    /**
     * The '> -1' bound keeps negative message ids out of the deletion.
     */
    private fun deleteBefore(id: FileId) {
        deleteEntity(delete(
                equal(File::chatId.name, id.chatId),
                and(),
                equal(File::messageId.name, "<", id.messageId.toString()),
                and(),
                equal(File::messageId.name, ">", (-1L).toString())))
    }

    /**
     * Reads the chat's rows first so the deleted files can be returned to the caller.
     */
    open fun deleteByChatId(chatId: Long): List<File> {
        val files = getAllEntities(selectWhere(
                equal(File::chatId.name, chatId)))

        deleteEntities(files)

        return files
    }
}
