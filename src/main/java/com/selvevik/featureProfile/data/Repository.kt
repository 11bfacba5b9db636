/*
 * Profile data contract that reports every admin, deactivation and notification action as a
 * Single<Boolean>, and exposes the current workspace name and a chat's pinned-message count.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.entity.NotificationType

import io.reactivex.Single

interface Repository {
    fun makeAdmin(userId: Long): Single<Boolean>
    fun removeFromAdmin(userId: Long): Single<Boolean>
    fun deactivateUser(userId: Long): Single<Boolean>
    fun updateGroupNotification(
        groupId: Long,
        notificationType: NotificationType
    ): Single<Boolean>

    fun getCurrentWorkspaceName(): Single<String>
    fun getPinnedMessageCountByChatId(chatId: Long): Single<Int>
}
