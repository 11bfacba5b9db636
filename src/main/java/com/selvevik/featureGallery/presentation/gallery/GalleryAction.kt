/*
 * Actions for the gallery screen: loading folders with a query that defaults to empty, checking a
 * named folder's media files, and opening a folder.
 */
package com.selvevik.featureGallery.presentation.gallery

import com.selvevik.core.base.BaseAction
import com.selvevik.featureGallery.presentation.models.PhotoDirectory

sealed class GalleryAction : BaseAction() {
    data class LoadFolders(val query: String = "") : GalleryAction()
    data class CheckMediaFiles(
        val folderTitle: String,
        val items: MutableList<PhotoDirectory>
    ) : GalleryAction()

    /**
     * Folder name and bucket id may be null, and fileType is a plain Int.
     */
    data class OpenFolder(
        val fileType: Int,
        val folderName: String?,
        val folderBucketId: String?,
        val isWorkspaceGallery: Boolean,
        val parentScope: String
    ) : GalleryAction()
}
