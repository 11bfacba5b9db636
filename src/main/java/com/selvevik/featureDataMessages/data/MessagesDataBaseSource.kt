/*
 * Declares the local-storage operations of the messages feature: reads of channels, groups, users,
 * counters, pins, messages and upload items, plus writes for message status, attachments, drafts
 * and read confirmation. Flowable results can emit many times, and Single results emit once.
 * Methods that return a plain value or nothing are synchronous calls.
 */
package com.selvevik.featureDataMessages.data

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

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MessagesDataBaseSource {

    fun loadAllChannels(): Flowable<List<Counter>>

    fun loadAllChannelsByQuery(query: String): Flowable<List<Group>>

    fun loadGroupById(groupId: Long): Single<Group>

    fun loadAllMentions(): Single<List<User>>

    fun loadMentionsByQuery(query: String): Single<List<User>>

    fun getCounterSingle(internalId: Long): Single<Counter>

    fun getCounterByChatId(chatId: Long): Single<Counter>

    fun getPinnedMessageByMessageId(messageId: Long): Single<List<PinMessage>>

    /**
     * Callers that omit limit get Long.MAX_VALUE. The default is declared here, so implementations
     * receive it as an ordinary argument.
     */
    fun loadMessages(uniqCounterId: Long, pos: Long, limit: Long = Long.MAX_VALUE): Flowable<List<MessageWithAttachments>>

    fun loadMessage(messageId: MessageId): Flowable<MessageWithAttachments>

    /**
     * Returns null when no message has that id, and does not return until the lookup finishes.
     */
    fun loadMessageBlocking(uniqId: Long): Message?

    fun loadMessage(uniqId: Long): Flowable<MessageWithAttachments>

    fun loadMessageByPosition(uniqCounterId: Long, position: Long): List<Message>

    /**
     * Takes the network API's Message model, not the database entity imported above.
     */
    fun messageDeleted(deletedMessage: com.selvevik.network.api.models.Message)

    fun resendMessage(internalMessageId: Long)

    fun insertMedia(media: List<Media>)

    fun insertFiles(files: List<File>)

    fun confirmMessage(chatId: Long, seenMessageId: Long, seenMessagePosition: Long): Completable

    fun getP2pGroupByUserId(userId: Long): Flowable<Counter>

    fun getGroupFlowable(groupId: Long): Flowable<Group>

    fun saveGroupDraft(groupId: Long, draft: Draft)

    fun deleteGroupDraft(groupId: Long)

    fun getUploadableItems(chatId: Long): Single<List<UploadableItem>>

    fun removeUploadableItems(chatId: Long): Completable
}
