/*
 * Translates profile actions into API requests: each user method wraps the id in its request model
 * and returns the API's Completable, and updateGroupNotification maps the local enum onto the
 * request enum before calling the group API and converting its completion into true.
 */
package com.selvevik.featureProfile.data

import com.selvevik.db.entity.NotificationType
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.models.DeleteUserRequest
import com.selvevik.network.api.models.MakeAdminRequest
import com.selvevik.network.api.models.RemoveFromAdminRequest
import com.selvevik.network.api.models.UpdateGroupNotificationRequest

import io.reactivex.Completable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val groupApi: GroupControllerApi,
    private val userApi: UserControllerApi
) : NetworkSource {

    override fun makeAdmin(userId: Long): Completable =
        userApi.makeAdmin(MakeAdminRequest(userId))

    override fun removeFromAdmin(userId: Long): Completable =
        userApi.removeFromAdmin(RemoveFromAdminRequest(userId))

    override fun updateGroupNotification(
        groupId: Long,
        notificationType: NotificationType
    ): Single<Boolean> {
        // ON and OFF map directly; any NotificationType value other than these two is sent as OFF.
        val nte = when (notificationType) {
            NotificationType.ON -> UpdateGroupNotificationRequest.NotificationTypeEnum.ON
            NotificationType.OFF -> UpdateGroupNotificationRequest.NotificationTypeEnum.OFF
            else -> UpdateGroupNotificationRequest.NotificationTypeEnum.OFF
        }

        val request = UpdateGroupNotificationRequest(
            groupId,
            nte
        )
        // toSingleDefault makes the Completable a Single that emits true on completion; an API
        // error still propagates as an error, never as false.
        return groupApi
            .updateGroupNotification(request)
            .toSingleDefault(true)
    }

    override fun deactivateUser(userId: Long): Completable =
        userApi.deleteUser(DeleteUserRequest(userId))
}
