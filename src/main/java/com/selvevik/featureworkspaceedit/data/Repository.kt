/*
 * Declares the workspace operations the domain layer uses: updating title, description and image,
 * and reading current info.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData

import io.reactivex.Single

interface Repository {
    fun updateWorkspace(title: String, description:String, image: String): Single<Boolean>

    fun workspaceInfoData(): Single<WorkspaceInfoData>
}
