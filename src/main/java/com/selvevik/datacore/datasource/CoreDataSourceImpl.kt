/*
 * deleteChat removes one chat's rows from every table inside a single database transaction, then
 * deletes files on disk outside it. The transaction returns the list from fileDao.deleteByChatId,
 * the block's last expression. isStillStored checks each of those against the file rows that
 * remain, which by then belong only to other chats.
 */
package com.selvevik.datacore.datasource

import com.selvevik.db.Db
import com.selvevik.db.dao.base.and
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.attachments.File
import com.selvevik.featureFileHelper.data.search.FileSearcher
import toothpick.InjectConstructor

@InjectConstructor
class CoreDataSourceImpl(
    private val db: Db,
    private val fileSearcher: FileSearcher
) : CoreDataSource {

    /**
     * The chat's rows go in one transaction. Downloaded copies of its files are removed afterwards,
     * unless a file of another chat with the same name and size still uses the copy.
     */
    override fun deleteChat(groupId: Long) {
        val files = db.runInTransaction<List<File>> {
            val counterDao = db.counterDao
            counterDao.deleteEntities(counterDao.getAllEntities(counterDao.selectWhere(equal("groupId", groupId))))
            db.groupDao.getGroupById(groupId)?.let { db.groupDao.deleteEntities(it) }
            db.messageDao.deleteByChatId(groupId)
            db.mediaDao.deleteByChatId(groupId)
            db.linkDao.deleteByChatId(groupId)
            db.pinMessageDao.deletePinnedMessagesByChatId(groupId)
            db.uploadableDao.clearUploadableItems(groupId)
            db.notificationDao.deleteByGroupId(groupId)
            // Kept last, because its return value is the block's result and drives the disk
            // cleanup below.
            db.fileDao.deleteByChatId(groupId)
        }
        // Example: a removed row named a.pdf of 2048 bytes keeps its disk copy when another chat
        // still has a row with that name and size. Otherwise the copy fileSearcher finds is
        // deleted, and a null from it skips the file.
        files.filterNot { isStillStored(it) }.forEach { file ->
            fileSearcher.findFileByFilename(file.name, file.sizeInBytes)?.let { java.io.File(it).delete() }
        }
    }

    private fun isStillStored(file: File): Boolean {
        val fileDao = db.fileDao
        return fileDao.getAllEntities(fileDao.selectWhere(
            equal("name", file.name),
            and(),
            equal("sizeInBytes", file.sizeInBytes)
        )).isNotEmpty()
    }
}
