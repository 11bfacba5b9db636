/*
 * Turns the details screen's actions into states and navigation. PrepareMedia collects the loaded
 * directories' media into a newest-first list, keeps it in list and shows it. FindMedia filters
 * that kept list without replacing it, so clearing the search brings back the full result.
 * ShowPhoto and SendPath leave this screen through the router or an external action.
 */
package com.selvevik.featureGallery.presentation.details

import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.featureGallery.data.MediaPath
import com.selvevik.featureGallery.presentation.models.Media
import com.selvevik.featureGallery.presentation.models.PhotoDirectory
import com.selvevik.featureGallery.presentation.filesystem.FileUtils
import com.selvevik.featureGallery.presentation.utils.PickerManager
import toothpick.InjectConstructor

@InjectConstructor
class MediaDetailsViewModel(
        transformer: Transformer
) : BaseComponentViewModel<MediaExternalAction, MediaOutputAction, MediaDetailsAction, MediaDetailsState>(
        transformer,
        MediaExternalAction::class
) {

    /**
     * The full sorted result of the last PrepareMedia; search results are never stored here.
     */
    private var list: List<Media> = emptyList()

    init {
        // Starts receiving transformer actions for this view model.
        observeTransformerAction()
    }

    /**
     * No external actions are handled here.
     */
    override fun handleExternalAction(action: MediaExternalAction) {

    }

    override fun hold(action: MediaDetailsAction) {
        when (action) {
            is MediaDetailsAction.ShowPhoto -> router.mainRouter.openGalleryPhoto(action.originPath, action.destination, !action.isWorkspaceGallery)
            is MediaDetailsAction.PrepareMedia -> findMedia(action.folderBucketId, action.isAllPhoto, action.dirs)
            is MediaDetailsAction.FindMedia -> findFile(action.query)
            is MediaDetailsAction.SendPath -> forwardExternalAction(MediaOutputAction.MediaPath(action.paths))
        }
    }

    private fun findMedia(folderBucketId: String?, isAllPhoto: Boolean, dirs: List<PhotoDirectory>) {
        val list = ArrayList<Media>()
        val listAll = ArrayList<Media>()

        dirs.forEach {

            // With isAllPhoto true, every directory contributes; otherwise only directories whose
            // bucketId equals folderBucketId do. Media repeated across directories are added
            // again.
            if (it.bucketId == folderBucketId || isAllPhoto) listAll.addAll(it.medias)

            // Selected paths come from the PickerManager singleton and are matched to media by
            // file name alone, so equal names in different folders all match.
            val selectedPhotos: ArrayList<MediaPath> = PickerManager.getInstance().selectedPhotos
            if (!selectedPhotos.isEmpty()) {
                it.medias.forEach { media ->
                    selectedPhotos.forEach { selected ->
                        val selectedName = FileUtils.getFileName(selected.path)
                        if (selectedName == media.name) {
                            if (!list.contains(media)) list.add(media)
                        }
                    }
                }
            }
        }

        // With no media collected, the state becomes Empty. Otherwise, for ids 3 and 7, the
        // comparator returns 7 - 3 > 0 for (3, 7), putting 7 first.
        listAll.takeIf { listAll.isNotEmpty() }?.apply {
            // Newest first: descending by id
            sortWith(Comparator { o1, o2 ->
                o2?.let { it.id - (o1?.id ?: 0) } ?: 0
            })
            this@MediaDetailsViewModel.list = this
            updateState(MediaDetailsState.ShowMedia(
                    list = this
            ))
        } ?: run {
            updateState(MediaDetailsState.Empty
            )
        }
    }

    private fun findFile(query: String) {
        // An empty query restores the kept list. Otherwise names are matched as case-insensitive
        // substrings, media with a null name never match, and no matches gives Empty.
        if (query.isEmpty()) updateState(MediaDetailsState.ShowMedia(this.list))
        else this.list.filter { it.name?.contains(query, true) == true }.takeIf { it.isNotEmpty() }?.apply {
            updateState(MediaDetailsState.ShowMedia(
                    list = this
            ))
        } ?: run {
            updateState(MediaDetailsState.Empty
            )
        }
    }
}
