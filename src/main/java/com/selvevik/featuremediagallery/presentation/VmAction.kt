/*
 * Commands the gallery view model handles: loading all or only media items, choosing a folder or
 * all items, toggling one item's selection, and attaching the selection to a chat.
 */
package com.selvevik.featuremediagallery.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel

sealed class VmAction : BaseAction() {
    object LoadAllItems : VmAction()
    object LoadMediaItems : VmAction()
    data class SelectFolder(val folder: FolderUIModel) : VmAction()
    data class ChangeSelectionState(val itemId: Int) : VmAction()
    object ShowAll : VmAction()
    data class Attach(val chatId: Long) : VmAction()
}
