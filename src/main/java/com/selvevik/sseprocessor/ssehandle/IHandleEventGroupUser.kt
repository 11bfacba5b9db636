package com.selvevik.sseprocessor.ssehandle

/**
 * Membership and role events of other users in a group.
 */
interface IHandleEventGroupUser {
    fun pGroupUserAdd(data: String)

    fun pGroupUserJoin(data: String)

    fun pGroupUserRemove(data: String)

    fun pGroupUserLeave(data: String)

    fun pGroupAdminEdit(data: String)

    fun pGroupTransferOwnership(data: String)
}
