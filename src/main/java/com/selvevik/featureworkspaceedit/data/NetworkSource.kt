/*
 * Declares the server call that sends a workspace update and completes without a value.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.network.api.models.WorkspaceUpdateRequest

import io.reactivex.Completable

interface NetworkSource {
    fun updateWorkspaceInfo(workspaceUpdateRequest: WorkspaceUpdateRequest): Completable

}
