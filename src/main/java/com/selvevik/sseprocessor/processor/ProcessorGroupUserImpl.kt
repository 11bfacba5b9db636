/*
 * Applies group-membership events by first storing the payload's group. Add, remove, join and
 * leave stop there. Admin edits and ownership transfers then call updateGroupRole with the
 * affected user's new GroupRole and the requester's id as the actioner.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.db.entity.GroupRole
import com.selvevik.network.api.models.PusherGroupEditAdminPayload
import com.selvevik.network.api.models.PusherGroupTransferOwnershipPayload
import com.selvevik.network.api.models.PusherGroupUserJoinPayload
import com.selvevik.network.api.models.PusherGroupUserLeavePayload
import com.selvevik.network.api.models.PusherGroupUserRemovePayload
import com.selvevik.network.api.models.PusherGroupUsersAddPayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

class ProcessorGroupUserImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorGroupUser {

  override fun processing(data: PusherGroupUsersAddPayload) {
    // The group in the payload is written as-is, and the added users list does not reach the
    // repository.
    repository.insertGroup(data.group)
    data.users
    data.requester
  }

  override fun processing(data: PusherGroupUserRemovePayload) {
    repository.insertGroup(data.group)
    data.user
    data.requester
  }

  override fun processing(data: PusherGroupUserJoinPayload) {
    repository.insertGroup(data.group)
    data.user
  }

  override fun processing(data: PusherGroupUserLeavePayload) {
    repository.insertGroup(data.group)
    data.user
  }

  override fun processing(data: PusherGroupEditAdminPayload) {
    // The group is written first and the role second; both writes use the group id from the same
    // payload.
    repository.insertGroup(data.group)
    // If makeAdmin is true the role is GroupRole.ADMIN, and if false it is GroupRole.USER; this
    // event produces no other role.
    repository.updateGroupRole(
      groupId = data.group.id,
      updatedUserId = data.user.id,
      actionerUserId = data.requester.id,
      role = if (data.makeAdmin) GroupRole.ADMIN else GroupRole.USER,
    )
    data.user
    data.requester
    data.makeAdmin
  }

  override fun processing(data: PusherGroupTransferOwnershipPayload) {
    repository.insertGroup(data.group)
    // Only the receiving user gets a role update, set to OWNER; the requester's own role is not
    // changed here.
    repository.updateGroupRole(
      groupId = data.group.id,
      updatedUserId = data.user.id,
      actionerUserId = data.requester.id,
      role = GroupRole.OWNER,
    )
    data.user
    data.requester
  }

}
