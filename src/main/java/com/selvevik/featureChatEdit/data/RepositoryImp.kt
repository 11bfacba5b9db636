/*
 * Reads chats from the local database, mapped through ChatDataMapper, and sends edits through the
 * network source; the read and update paths share no state.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.featureChatEdit.data.mappers.ChatDataMapper
import com.selvevik.featureChatEdit.data.model.ChatDataModel
import com.selvevik.featureChatEdit.data.model.EditChatModel

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(
        private val dataBaseSource: DataBaseSource,
        private val networkSource: NetworkSource,
        private val mapper: ChatDataMapper
) : Repository {

    override fun getChat(groupId: Long): Single<ChatDataModel> {
        return dataBaseSource.loadGroup(groupId).map { mapper.fromDbToData(it) }
    }

    override fun updateChat(editChatModel: EditChatModel) : Single<Boolean> {
        // The Completable carries no value, so completion is turned into true; a network error
        // still arrives as an error, so false is never emitted.
        return networkSource.updateChat(editChatModel).toSingleDefault(true)
    }
}
