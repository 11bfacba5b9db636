/*
 * Inflates the item layout with the parent's context. The parent is passed so its layout params
 * apply, and attachToRoot is false because the list adds the view itself.
 */
package com.selvevik.featureMediaPreview.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object MediaViewerFragmentImageMediaPreviewDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
    }

}
