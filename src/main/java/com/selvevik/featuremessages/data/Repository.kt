/*
 * Declares the message-screen data operations: counter and group lookups, member and channel
 * mention search, account ids, pending upload items, and creating, editing, resending and deleting
 * messages. Each operation returns an RxJava Single, Flowable or Completable, except mySenderId,
 * which is a plain property.
 */
package com.selvevik.featuremessages.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.mention.ChannelMentionData
import com.selvevik.featuremessages.data.mention.MemberMentionData
import com.selvevik.featuremessages.data.mention.SearchChannelMentionData
import com.selvevik.featuremessages.data.model.NewMessageDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun getCounter(internalCounterId: Long): Single<Counter>

    fun getGroupIdSingle(uniqCounterId: Long): Single<Long>

    fun getMemberMentions(): Single<List<MemberMentionData>>

    fun getMemberMentionsByQuery(query: String): Single<List<MemberMentionData>>

    fun getChannelMentions(): Flowable<List<ChannelMentionData>>

    fun getChannelMentionByQuery(query: String): Flowable<List<SearchChannelMentionData>>

    fun getCurrentWorkspaceIdSingle(): Single<Long>

    fun getCurrentUserIdSingle(): Single<Long>

    /**
     * The nullable chatId lets callers without a chat still ask for items; RepositoryImpl answers
     * null with an empty list.
     */
    fun getAndRemoveUploadableItems(chatId: Long?): Single<List<UploadableItemDataModel>>

    fun insertNewMessage(message: NewMessageDataModel): Completable

    fun updateMessage(internalMessageId: Long, text: String, entities: List<MessageEntityData>): Single<Boolean>

    fun resendMessage(uniqId: Long): Single<Boolean>

    fun deleteMessage(uniqId: Long): Single<Boolean>

    fun getGroupById(groupId: Long): Single<String>

    fun sendTyping(groupId: Long): Flowable<Boolean>

    /**
     * Read synchronously, unlike getCurrentUserIdSingle, which wraps the same sender id in a
     * Single in RepositoryImpl.
     */
    val mySenderId: Long
}
