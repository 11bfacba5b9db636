/*
 * Declares local database operations on a chat: observing it together with its counter, deleting
 * it, and changing its notification setting.
 */
package com.selvevik.featureChatPreview.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.CounterWithGroup

import io.reactivex.Flowable

/**
 * @suppress
 */
interface DataBaseSource {

    fun getChat(chatId: Long): Flowable<CounterWithGroup>
    fun deleteChat(chatId: Long)
    fun changeChatNotification(chatId: Long, notificationType: NotificationType)

}
