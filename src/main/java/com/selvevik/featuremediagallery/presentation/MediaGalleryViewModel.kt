/*
 * Holds the gallery's item list, its folder grouping and the multi-selection, and publishes them
 * as VmState. A load action runs a use case whose callback maps store items to UI items, groups
 * them by folder and rebuilds the state. Folder actions then swap the shown list between the full
 * list and one group, while toggles only change the selected count. Selected ids are kept apart
 * from the loaded lists, so they survive a reload and are handed in full to the attach use case.
 */
package com.selvevik.featuremediagallery.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featuremediagallery.data.model.StoreItem
import com.selvevik.featuremediagallery.domain.AttachItemsUseCase
import com.selvevik.featuremediagallery.domain.GetAllStoreItemsUseCase
import com.selvevik.featuremediagallery.domain.GetStoreMediaItemsUseCase
import com.selvevik.featuremediagallery.presentation.mapper.UiMapper
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import toothpick.InjectConstructor

@InjectConstructor
class MediaGalleryViewModel(
    private val uiMapper: UiMapper,
    private val getAllStoreItemsUseCase: GetAllStoreItemsUseCase,
    private val getStoreMediaItemsUseCase: GetStoreMediaItemsUseCase,
    private val attachItemsUseCase: AttachItemsUseCase
) : BaseViewModel<VmAction, VmState>(
    getAllStoreItemsUseCase,
    getStoreMediaItemsUseCase,
    attachItemsUseCase
) {
    private lateinit var allItems: List<DisplayableItem>
    private lateinit var itemsByFolders: Map<FolderUIModel, List<DisplayableItem>>

    private var selectedFolder: FolderUIModel? = null
    private val selectedItems = mutableListOf<Int>()

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadAllItems -> getAllStoreItemsUseCase.execute(Unit, ::filesLoaded)
            is VmAction.LoadMediaItems -> getStoreMediaItemsUseCase.execute(Unit, ::mediaLoaded)
            is VmAction.ChangeSelectionState -> changeSelectionState(action.itemId)
            is VmAction.SelectFolder -> selectFolder(action.folder)
            is VmAction.ShowAll -> showAll()
            is VmAction.Attach -> attachItemsUseCase.execute(
                AttachItemsUseCase.Request(selectedItems, action.chatId),
                { router.closeBottomDialog() }
            )
        }
    }

    private fun showAll() {
        selectedFolder?.isSelected = false
        selectedFolder = null

        currentState?.let { updateState(it.copy(items = allItems, selectedFolder = null)) }
    }

    private fun selectFolder(folder: FolderUIModel) {
        // SelectFolderPopup reads the isSelected flag on the folder object itself, so the previous
        // folder is cleared before the new one is marked.
        selectedFolder?.isSelected = false
        folder.isSelected = true

        selectedFolder = folder

        currentState?.let {
            updateState(
                it.copy(
                    items = itemsByFolders[folder] ?: listOf(),
                    selectedFolder = folder
                )
            )
        }
    }

    private fun changeSelectionState(itemId: Int) {
        // Toggle example: with selection [3], id 3 removes it and selectedCount becomes 0; id 5
        // then adds it and the count becomes 1.
        if (itemId in selectedItems) {
            selectedItems.remove(itemId)
        } else {
            selectedItems.add(itemId)
        }

        currentState?.let { updateState(it.copy(selectedCount = selectedItems.size)) }
    }

    private fun filesLoaded(items: List<StoreItem>) {
        // Items whose id is already selected come back marked as selected, so choices made before
        // a reload stay visible.
        val uiItems = items.map { uiMapper.toFile(it, it.id in selectedItems) }
        itemsByFolders = uiItems.groupBy { it.folder }
        allItems = uiItems

        initState()
    }

    private fun mediaLoaded(items: List<StoreItem>) {
        val uiItems = items.map { uiMapper.toMedia(it, it.id in selectedItems) }
        itemsByFolders = uiItems.groupBy { it.folder }
        allItems = uiItems

        initState()
    }

    /**
     * Builds a new VmState from the freshly loaded data instead of copying currentState, so the
     * list shows every item again.
     */
    private fun initState() {
        updateState(
            VmState(
                items = allItems,
                folders = itemsByFolders.keys.toList()
            )
        )
    }

}
