/*
 * Declares handlers for group membership and role events: bulk add, remove, join, leave, admin
 * editing and ownership transfer. Implementations receive each payload through the overload that
 * matches its type.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherGroupEditAdminPayload
import com.selvevik.network.api.models.PusherGroupTransferOwnershipPayload
import com.selvevik.network.api.models.PusherGroupUserJoinPayload
import com.selvevik.network.api.models.PusherGroupUserLeavePayload
import com.selvevik.network.api.models.PusherGroupUserRemovePayload
import com.selvevik.network.api.models.PusherGroupUsersAddPayload

interface IProcessorGroupUser {
  fun processing(data: PusherGroupUsersAddPayload)

  fun processing(data: PusherGroupUserRemovePayload)

  fun processing(data: PusherGroupUserJoinPayload)

  fun processing(data: PusherGroupUserLeavePayload)

  /**
   * One overload covers both granting and revoking admin, because the payload itself says which
   * applies.
   */
  fun processing(data: PusherGroupEditAdminPayload)

  fun processing(data: PusherGroupTransferOwnershipPayload)
}
