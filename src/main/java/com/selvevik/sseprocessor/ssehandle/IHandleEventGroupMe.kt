package com.selvevik.sseprocessor.ssehandle

/**
 * Membership events where the affected member is the current user.
 */
interface IHandleEventGroupMe {
    fun pGroupMeAdd(data: String)

    fun pGroupMeJoin(data: String)

    fun pGroupMeRemove(data: String)

    fun pGroupMeLeave(data: String)
}
