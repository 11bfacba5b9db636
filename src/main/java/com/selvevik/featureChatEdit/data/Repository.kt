/*
 * Defines the feature's data entry point, which reads a chat as a ChatDataModel and pushes edits,
 * reporting success as a Boolean.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.featureChatEdit.data.model.ChatDataModel
import com.selvevik.featureChatEdit.data.model.EditChatModel

import io.reactivex.Single

interface Repository {

    fun getChat(groupId: Long): Single<ChatDataModel>

    fun updateChat(editChatModel: EditChatModel) : Single<Boolean>
}
