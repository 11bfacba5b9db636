/*
 * Remote contract for profile actions: three user operations complete without a value, while the
 * group notification update reports a Boolean.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.entity.NotificationType

import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource {
    fun makeAdmin(userId: Long): Completable
    fun removeFromAdmin(userId: Long): Completable
    fun deactivateUser(userId: Long): Completable
    fun updateGroupNotification(groupId: Long, notificationType: NotificationType): Single<Boolean>
}
