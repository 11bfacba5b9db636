/*
 * Inflates the video item layout with the parent's context. The parent supplies layout params, and
 * attachToRoot is false because the list attaches the view itself.
 */
package com.selvevik.featureMediaPreview.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object MediaViewerFragmentVideoMediaPreviewDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
    }

}
