/*
 * Implements DbDataSource by forwarding each call to one of five DAOs taken from the injected Db.
 * The only extra logic is in getInternalCounterId, which maps a missing counter entity to null.
 * Apart from the DAO references, which are read once when the object is built, the class keeps no
 * state.
 */
package com.selvevik.featureattachments.data

import com.selvevik.db.Db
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
import toothpick.InjectConstructor

/**
 * Lets Toothpick build this class through its constructor, supplying the Db instance from the
 * injection scope.
 */
@InjectConstructor
class DbDataSourceImpl(db: Db) : DbDataSource {
    /**
     * The DAOs are read from db once, at construction, and never fetched again.
     */
    private val fileDao = db.fileDao
    private val mediaDao = db.mediaDao
    private val linkDao = db.linkDao
    private val counterDao = db.counterDao
    private val messageDao = db.messageDao

    override fun getFilesBefore(chatId: Long, targetId: FileId?, limit: Int): List<File> =
        fileDao.getFilesBefore(chatId, targetId, limit)

    override fun getMediaBefore(chatId: Long, targetId: MediaId?, limit: Int): List<Media> =
        mediaDao.getMediaBefore(chatId, targetId, limit)

    override fun getLinksBefore(chatId: Long, targetId: LinkId?, limit: Int): List<Link> =
        linkDao.getLinksBefore(chatId, targetId, limit)

    override fun updateFiles(query: FilesUpdateQuery): List<File> =
        fileDao.updateFiles(query)

    override fun updateMedia(query: MediaUpdateQuery) =
        mediaDao.updateMedia(query)

    override fun updateLinks(query: LinksUpdateQuery): List<Link> =
        linkDao.updateLinks(query)

    override fun getMessageIdsInfo(ids: List<MessageId>): List<MessageIdsInfo> =
        messageDao.getMessageIdsInfo(ids)

    /**
     * chatId is looked up as the counter's group id. The result is that entity's uniq value, or
     * null if no entity exists.
     */
    override fun getInternalCounterId(chatId: Long): Long? = counterDao.getEntityByGroupId(chatId)?.uniq

    override fun getMedia(id: MediaId): Media? = mediaDao.getMedia(id)

    override fun getFile(id: FileId): File? = fileDao.getFile(id)

    /**
     * This is the only method here that returns an RxJava Single rather than a plain value.
     */
    override fun getMessage(id: MessageId): Single<Message> = messageDao.getMessageSingle(id)
}
