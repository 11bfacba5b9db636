/*
 * Screen states published by the viewer view model: either the loaded previews or an error
 * message.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel
import com.selvevik.shareui.StringResources

sealed class VmState: BaseState() {
    /**
     * position is the requested media's index in list, or -1 when it is absent; the view model
     * only ever sets hideCounter to false.
     */
    data class MediaPreviewsState(
        val list: List<MediaPreviewUiModel>,
        val position: Int,
        val hideCounter: Boolean
    ) : VmState()

    data class Error(val error: StringResources) : VmState()
}
