/*
 * Implements Repository by delegating to the local message database source, the network source,
 * AccountsStore and SavingMessagesDataSource. Mapper and the top-level map functions convert
 * between storage records and feature models. Mention and channel queries map database results,
 * and account ids come straight from AccountsStore. Saving, editing and deleting messages go
 * through SavingMessagesDataSource, while resending goes to the database source.
 */
package com.selvevik.featuremessages.data

import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featureInput.data.mapper.mapUploadableItem
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.mappers.Mapper
import com.selvevik.featuremessages.data.mappers.mapFile
import com.selvevik.featuremessages.data.mappers.mapMedia
import com.selvevik.featuremessages.data.mappers.mapMessage
import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData
import com.selvevik.featuremessages.data.model.NewMessageDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val accountsStore: AccountsStore,
    private val dataBaseSource: MessagesDataBaseSource,
    private val networkSource: MessagesNetworkSource,
    private val progress: MessageMediaUploadProgress,
    private val mapper: Mapper,
    private val savingMessagesDataSource: SavingMessagesDataSource
) : Repository {

    override fun sendTyping(groupId: Long): Flowable<Boolean> {
        return networkSource.sendTyping(groupId).toFlowable()
    }

    /**
     * Resolves the group by loading the whole counter and keeping only its groupId.
     */
    override fun getGroupIdSingle(uniqCounterId: Long): Single<Long> = dataBaseSource.getCounterSingle(uniqCounterId).map { it.groupId }

    override fun getMemberMentions(): Single<List<MemberMentionData>> = dataBaseSource.loadAllMentions()
        .map { mapper.toMentionData(it) }

    override fun getMemberMentionsByQuery(query: String): Single<List<MemberMentionData>> = dataBaseSource.loadMentionsByQuery(query)
        .map { mapper.toMentionData(it) }

    override fun getChannelMentions(): Flowable<List<ChannelMentionData>> = dataBaseSource.loadAllChannels()
        .map { mapper.toChannelData(it) }

    override fun getChannelMentionByQuery(query: String): Flowable<List<SearchChannelMentionData>> = dataBaseSource.loadAllChannelsByQuery(query)
        .map { mapper.toSearchChannelData(it) }

    /**
     * A group with no invite link yields an empty string rather than null.
     */
    override fun getGroupById(groupId: Long): Single<String> = dataBaseSource.loadGroupById(groupId)
        .map { it.inviteLink ?: "" }

    /**
     * Single.create reads the store each time a subscriber arrives, not when this method is
     * called.
     */
    override fun getCurrentWorkspaceIdSingle(): Single<Long> = Single.create {
        it.onSuccess(accountsStore.getCurrentWorkspaceId())
    }

    override fun getCurrentUserIdSingle(): Single<Long> = Single.create {
        it.onSuccess(accountsStore.getSenderId().senderId)
    }

    override fun getAndRemoveUploadableItems(chatId: Long?): Single<List<UploadableItemDataModel>> {
        // A null chat skips the database entirely.
        if (chatId == null) return Single.just(emptyList())
        // Items are read first and then removed, and the read list is emitted only after removal
        // completes. If removal fails, the caller gets an error and the items are not returned.
        return dataBaseSource.getUploadableItems(chatId)
            .flatMap { items ->
                dataBaseSource.removeUploadableItems(chatId)
                    .andThen(Single.just(items))
            }.map { it.map(::mapUploadableItem) }
    }

    override fun insertNewMessage(message: NewMessageDataModel): Completable {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromAction {
            // saveMessage returns the stored message, whose internalId links the media and file
            // rows inserted below, so those inserts must follow it.
            val insertedMessage = savingMessagesDataSource.saveMessage(mapMessage(message))

            dataBaseSource.insertMedia(message.media.map { mapMedia(it, insertedMessage.internalId) })
            dataBaseSource.insertFiles(message.files.map { mapFile(it, insertedMessage.internalId) })
        }
    }

    override fun getCounter(internalCounterId: Long): Single<Counter> {
        return dataBaseSource.getCounterSingle(internalCounterId)
    }

    /**
     * This getter queries AccountsStore on every access rather than caching the value.
     */
    override val mySenderId: Long
        get() = accountsStore.getSenderId().senderId

    /**
     * Always emits true when the update returns; an exception from the saving source becomes the
     * Single's error, never false.
     */
    override fun updateMessage(internalMessageId: Long, text: String, entities: List<MessageEntityData>): Single<Boolean> = Single.fromCallable {
        savingMessagesDataSource.updateMessage(internalMessageId, text, mapper.toMessageEntities(entities))
        true
    }

    /**
     * Reports true once the database source call returns; there is no false outcome, so failures
     * surface only as errors.
     */
    override fun resendMessage(uniqId: Long): Single<Boolean> = Single.create {
        dataBaseSource.resendMessage(uniqId)
        it.onSuccess(true)
    }

    /**
     * Same contract as resendMessage, but the deletion goes through SavingMessagesDataSource.
     */
    override fun deleteMessage(uniqId: Long): Single<Boolean> = Single.create {
        savingMessagesDataSource.deleteMessage(uniqId)
        it.onSuccess(true)
    }
}
