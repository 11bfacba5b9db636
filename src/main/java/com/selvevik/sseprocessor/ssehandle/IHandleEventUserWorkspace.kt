package com.selvevik.sseprocessor.ssehandle

/**
 * Workspace profile and workspace role events of the user.
 */
interface IHandleEventUserWorkspace {
    fun pWorkspaceUpdate(data: String)

    fun pUserWorkspaceUpdate(data: String)
}
