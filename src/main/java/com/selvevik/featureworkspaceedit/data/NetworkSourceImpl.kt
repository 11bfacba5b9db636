/*
 * Passes a workspace update request straight to WorkspaceControllerApi, and Toothpick builds it
 * through the annotated constructor.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.WorkspaceUpdateRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val workspaceControllerApi: WorkspaceControllerApi): NetworkSource {

    /**
     * The API's Completable is returned as it is, so its errors reach the caller.
     */
    override fun updateWorkspaceInfo(workspaceUpdateRequest: WorkspaceUpdateRequest): Completable =
        workspaceControllerApi.updateWorkspace(workspaceUpdateRequest)

}
