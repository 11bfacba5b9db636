/*
 * Wraps an already created view as the ViewBinding of a deleted-message row and sizes it for the
 * list.
 */
package com.selvevik.featuremessages.ui.component.deleted

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

internal class DeletedViewBinding(
    private val item: View
) : ViewBinding {

    override fun getRoot(): View {
        return item
    }

    /**
     * Runs on every wrap, so the row always fills the list width and takes the height of its
     * content.
     */
    init {
        item.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
