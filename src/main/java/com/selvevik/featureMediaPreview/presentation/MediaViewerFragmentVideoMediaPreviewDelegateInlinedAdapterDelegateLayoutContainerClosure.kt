/*
 * Tells the video preview delegate which items it handles. It returns true only for a
 * VideoMediaPreviewUiModel and ignores the list and the position.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel

object MediaViewerFragmentVideoMediaPreviewDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int
    ): Boolean {
        return item is MediaPreviewUiModel.VideoMediaPreviewUiModel
    }
}
