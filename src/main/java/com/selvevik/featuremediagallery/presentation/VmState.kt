/*
 * Screen state holding the shown items, the folder list, a selection count that starts at zero and
 * an optional chosen folder.
 */
package com.selvevik.featuremediagallery.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featuremediagallery.presentation.model.FolderUIModel
import com.selvevik.shareui.adapter.DisplayableItem

data class VmState(
    val items: List<DisplayableItem>,
    val folders: List<FolderUIModel>,
    val selectedCount: Int = 0,
    val selectedFolder: FolderUIModel? = null
) : BaseState()
