/*
 * Wraps a ReactionsView as a view binding, sets it to full width and content height, and returns
 * that same view as its root.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * Internal binding of reactions part
 */
internal class ReactionsViewBinding(val vReactions: ReactionsView) : ViewBinding {

    init {
        vReactions.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getRoot(): ReactionsView = vReactions
}
