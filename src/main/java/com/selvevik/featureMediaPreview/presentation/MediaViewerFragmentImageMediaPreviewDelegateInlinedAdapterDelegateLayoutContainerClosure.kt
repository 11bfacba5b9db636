/*
 * Tells the image preview delegate which items it handles. It returns true only for an
 * ImageMediaPreviewUiModel and ignores the list and the position.
 */
package com.selvevik.featureMediaPreview.presentation

import com.selvevik.featureMediaPreview.presentation.model.MediaPreviewUiModel

object MediaViewerFragmentImageMediaPreviewDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int
    ): Boolean {
        return item is MediaPreviewUiModel.ImageMediaPreviewUiModel
    }
}
