/*
 * Sealed dialog states: a list of selectable option items to show, or a url and file name to
 * download.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.media

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl

sealed class VmState : BaseState() {

    data class ShowMediaOptions(val items: List<SelectableItemHolderImpl>) : VmState()

    data class DownloadToDevice(val url: String, val fileName: String) : VmState()
}
