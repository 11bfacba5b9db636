/*
 * Implements MessagesDataBaseSource on top of the Db object. Each DAO is read once when the
 * instance is built, and most methods return the DAO's own Flowable or Single unchanged. Writes
 * work in three ways. resendMessage, insertMedia, insertFiles and the draft methods run
 * synchronously when called. confirmMessage and removeUploadableItems wrap their work in
 * Completable.fromAction, so nothing happens until subscription. messageDeleted hands off to
 * SavingMessagesDataSource. Read confirmation goes through UnreadMessagesManager inside a database
 * transaction.
 */
package com.selvevik.featureDataMessages.data

import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.dao.PinMessageDao
import com.selvevik.db.dao.UploadableItemDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.dao.attachments.FileDao
import com.selvevik.db.dao.attachments.LinkDao
import com.selvevik.db.dao.attachments.MediaDao
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * The class is open, so it can be subclassed. db and unreadMessagesManager are internal, so they
 * are visible across the module.
 */
@InjectConstructor
open class MessagesDataBaseSourceImpl(
    private val accountsStore: AccountsStore,
    internal val db: Db,
    private val savingMessagesDataSource: SavingMessagesDataSource,
    internal val unreadMessagesManager: UnreadMessagesManager
) : MessagesDataBaseSource {

    /**
     * DAO references are taken from db once at construction, so every call uses the same DAO
     * instances.
     */
    private val messageDao: MessageDao = db.messageDao
    private val counterDao: CounterDao = db.counterDao
    private val groupDao: GroupDao = db.groupDao
    private val userDao: UserDao = db.userDao
    private val pinMessageDao: PinMessageDao = db.pinMessageDao
    private val mediaDao: MediaDao = db.mediaDao
    private val fileDao: FileDao = db.fileDao
    private val linkDao: LinkDao = db.linkDao
    private val uploadableItemDao: UploadableItemDao = db.uploadableDao

    override fun loadAllChannels(): Flowable<List<Counter>> {
        return counterDao.getAllChannelsFlowable()
    }

    override fun loadAllChannelsByQuery(query: String): Flowable<List<Group>> {
        return groupDao.getAllGroupsByQuery(query)
    }

    override fun loadGroupById(groupId: Long): Single<Group> {
        return groupDao.getByIdSingle(groupId)
    }

    override fun loadAllMentions(): Single<List<User>> {
        return userDao.getAllSingle()
    }

    override fun loadMentionsByQuery(query: String): Single<List<User>> {
        return userDao.getAllUsersByQuery(query)
    }

    override fun getCounterSingle(internalId: Long): Single<Counter> {
        return counterDao.getEntityByIdSingle(internalId)
    }

    override fun getCounterByChatId(chatId: Long): Single<Counter> {
        return counterDao.getCounterByGroupId(chatId)
    }

    override fun getPinnedMessageByMessageId(messageId: Long): Single<List<PinMessage>> {
        return pinMessageDao.getPinnedMessages(messageId)
    }

    /**
     * The interface's default of Long.MAX_VALUE still applies when limit is omitted. pos and limit
     * pass to the DAO unchanged.
     */
    override fun loadMessages(uniqCounterId: Long, pos: Long, limit: Long): Flowable<List<MessageWithAttachments>> {
        return messageDao.getMessagesWithAttachmentsFlowable(uniqCounterId, pos, limit)
    }

    override fun loadMessage(messageId: MessageId): Flowable<MessageWithAttachments> {
        return messageDao.getMessageWithAttachmentFlowable(messageId)
    }

    override fun loadMessageBlocking(uniqId: Long): Message? {
        return messageDao.getEntityById(uniqId)
    }

    override fun loadMessage(uniqId: Long): Flowable<MessageWithAttachments> {
        return messageDao.getMessageWithAttachmentFlowable(uniqId)
    }

    override fun loadMessageByPosition(uniqCounterId: Long, position: Long): List<Message> {
        return messageDao.getByPosition(uniqCounterId, position)
    }

    /**
     * No row is removed by this method itself. The server's copy of the deleted message is passed
     * to saveMessageWithAttachments, which decides what is stored.
     */
    override fun messageDeleted(deletedMessage: com.selvevik.network.api.models.Message) {
        savingMessagesDataSource.saveMessageWithAttachments(deletedMessage)
    }

    override fun resendMessage(internalMessageId: Long) {
        // Blocking read. If no message has this internal id, the method returns without changing
        // anything.
        val message = messageDao.getEntityById(internalMessageId)

        if (message != null) {
            // Messages with attachments go back to the upload stage, the rest are sent again directly
            val status = when (message.type) {
                // For example, a VIDEO message becomes UPLOAD_MULTI_MEDIA_READY, a VOICE message
                // becomes UPLOAD_MEDIA_READY, and any type not listed becomes SEND_READY.
                Message.Type.IMAGE,
                Message.Type.IMAGES,
                Message.Type.VIDEO,
                Message.Type.VIDEOS,
                Message.Type.MULTIMEDIA -> Message.Status.UPLOAD_MULTI_MEDIA_READY
                Message.Type.AUDIO,
                Message.Type.FILE,
                Message.Type.VOICE -> Message.Status.UPLOAD_MEDIA_READY
                else -> Message.Status.SEND_READY
            }

            // Only the status is updated, keyed by id. The loaded message is used just to choose
            // the status.
            messageDao.updateMessageStatus(internalMessageId, status)
        }
    }

    override fun insertMedia(media: List<Media>) {
        mediaDao.insertMediaBaseOnInternalMessageId(media)
    }

    override fun insertFiles(files: List<File>) {
        fileDao.insertFilesBaseOnInternalMessageId(files)
    }

    override fun confirmMessage(chatId: Long, seenMessageId: Long, seenMessagePosition: Long): Completable {
        // fromAction defers the work until subscription. runInTransaction makes all writes the
        // manager performs commit or roll back together.
        return Completable.fromAction {
            db.runInTransaction {
                // Builds the database entity MessageId from chatId and seenMessageId, not the
                // feature's three-field MessageId. seenMessagePosition is passed separately.
                unreadMessagesManager.onMessageConfirmRead(
                    MessageId(chatId, seenMessageId), seenMessagePosition
                )
            }
        }
    }

    override fun getP2pGroupByUserId(userId: Long): Flowable<Counter> {
        return counterDao.getByOpponentIdFlowable(userId)
    }

    override fun getGroupFlowable(groupId: Long): Flowable<Group> {
        return groupDao.getByIdFlowable(groupId)
    }

    override fun saveGroupDraft(groupId: Long, draft: Draft) {
        // The draft is stored through counterDao, keyed by groupId.
        counterDao.updateDraft(groupId, draft)
    }

    override fun deleteGroupDraft(groupId: Long) {
        // Passing null to the same update clears the draft; no separate delete call is made.
        counterDao.updateDraft(groupId, null)
    }

    override fun getUploadableItems(chatId: Long): Single<List<UploadableItem>> {
        return uploadableItemDao.getUploadableItemsSingle(chatId)
    }

    override fun removeUploadableItems(chatId: Long): Completable {
        // Like confirmMessage, this is deferred: clearUploadableItems runs only when the
        // Completable is subscribed, and again on each new subscription.
        return Completable.fromAction {
            uploadableItemDao.clearUploadableItems(chatId)
        }
    }
}
