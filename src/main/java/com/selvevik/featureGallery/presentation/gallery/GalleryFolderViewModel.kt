/*
 * Turns loaded folders into screen states. CheckMediaFiles builds and caches the folder list,
 * LoadFolders filters that cache by name, and OpenFolder goes straight to the main router. Search
 * therefore only sees folders after a non-empty CheckMediaFiles has run.
 */
package com.selvevik.featureGallery.presentation.gallery

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureGallery.presentation.models.PhotoDirectory

import javax.inject.Inject

class GalleryFolderViewModel @Inject constructor() : BaseViewModel<GalleryAction, GalleryState>() {

    /**
     * Last full list, with the all-files folder at index 0; empty until checkMedia runs.
     */
    private var list: List<PhotoDirectory> = emptyList()

    override fun hold(action: GalleryAction) {
        when (action) {
            is GalleryAction.CheckMediaFiles -> {
                if (action.items.isNotEmpty()) {
                    checkMedia(action.folderTitle, action.items)
                } else {
                    updateState(GalleryState.ShowEmpty)
                }
            }
            is GalleryAction.OpenFolder -> {
                router.mainRouter.openGalleryFolder(
                    action.fileType,
                    action.folderName,
                    action.folderBucketId,
                    action.isWorkspaceGallery,
                    action.parentScope
                )
            }
            is GalleryAction.LoadFolders -> {
                filterFolders(action)
            }
        }
    }

    // Puts a folder with the media of all folders in front of the list
    private fun checkMedia(allFilesFolder: String, list: MutableList<PhotoDirectory>) {
        val allPhotosFolder = PhotoDirectory()

        allPhotosFolder.apply {
            bucketId = "ALL_PHOTOS_BUCKET_ID"
            name = allFilesFolder
            // Cover and date come from the first folder's first media; if that folder has none,
            // they keep the PhotoDirectory defaults.
            if (list.isNotEmpty() && list[0].medias.size > 0) {
                dateAdded = list[0].dateAdded
                coverPath = list[0].medias[0].path
            }
        }

        for (folder in list) {
            allPhotosFolder.addPhotos(folder.medias)
        }

        // Mutates the caller's list, so [Camera, Screenshots] becomes [all-files, Camera,
        // Screenshots].
        list.add(0, allPhotosFolder)

        this.list = list
        updateState(GalleryState.ShowFolders(list))
    }

    private fun filterFolders(action: GalleryAction.LoadFolders) {
        if (action.query.isNotEmpty()) {
            val folders = mutableListOf<PhotoDirectory>()

            for (folder in this.list) {
                // Case-insensitive substring match: query "cam" keeps "Camera". A null name never
                // matches, and the all-files folder is matched like any other.
                if (folder.name?.contains(action.query, true) == true) {
                    folders.add(folder)
                }
            }

            if (folders.isNotEmpty()) {
                updateState(GalleryState.ShowFolders(folders))
            } else {
                updateState(GalleryState.ShowEmpty)
            }
        } else {
            // An empty query restores the cached list; before any caching, this shows an empty
            // folder list rather than ShowEmpty.
            updateState(GalleryState.ShowFolders(this.list))
        }
    }
}
