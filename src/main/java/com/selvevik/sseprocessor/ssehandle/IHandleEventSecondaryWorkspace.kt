package com.selvevik.sseprocessor.ssehandle

/**
 * Unread state of the other signed-in workspaces.
 */
interface IHandleEventSecondaryWorkspace {
    fun pAdditionalWorkspaceState(data: String)

    fun pIncrementUnreadCount(data: String)

    fun pDecrementUnreadCount(data: String)
}
