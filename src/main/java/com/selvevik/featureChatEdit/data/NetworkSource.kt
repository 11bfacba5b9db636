/*
 * Declares how chat edits are sent to the server as an RxJava Completable.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.featureChatEdit.data.model.EditChatModel

import io.reactivex.Completable

interface NetworkSource {

    fun updateChat(editChatModel: EditChatModel): Completable
}
