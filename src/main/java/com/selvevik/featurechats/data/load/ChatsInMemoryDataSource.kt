/*
 * Exposes the chat list held in memory as a stream, with clear to discard the held chats.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.featurechats.data.ChatDataModel
import io.reactivex.Flowable

interface ChatsInMemoryDataSource {

    fun loadChats(): Flowable<List<ChatDataModel>>

    fun clear()
}
