/*
 * Local-storage contract for the profile feature: three calls return or write data synchronously,
 * while the pinned-message count comes back as a Single.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

interface DataBaseSource {
    fun getCurrentAccount(): UserAccount?
    fun loadP2PGroup(userId: Long): Counter?
    fun changeGroupNotification(groupId: Long, notificationType: NotificationType)
    fun getPinnedMessageCountByChatId(chatId: Long): Single<Int>
}
