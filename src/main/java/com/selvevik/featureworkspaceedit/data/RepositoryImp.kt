/*
 * Serves workspace reads from the local store and sends updates to the server before saving them
 * locally, converting types through Mapper.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.featureworkspaceedit.data.mapper.Mapper
import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {



    /**
     * Single.just takes an already computed value, so the store is read when this is called, not
     * on subscribe.
     */
    override fun workspaceInfoData(): Single<WorkspaceInfoData> =
        Single.just(dataBaseSource.getWorkspaceInfo())
            .map {
                mapper.toWorkspaceInfoData(it)
            }


    override fun updateWorkspace(title: String, description: String, image: String): Single<Boolean> {
        val workspace = mapper.toUpdateWorkspaceRequest(title = title, description, image)
        // Local copy is updated only after the server accepted the change
        return networkSource.updateWorkspaceInfo(workspace)
            .toSingleDefault(true)
            .map {
                // Skipped when the server call fails; the Single then errors, so it never emits
                // false.
                dataBaseSource.updateCurrentWorkspace(title, description, image)
                true
            }
    }
}
