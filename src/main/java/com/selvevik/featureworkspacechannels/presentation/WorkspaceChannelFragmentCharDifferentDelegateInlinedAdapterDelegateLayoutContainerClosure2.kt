/*
 * Inflates the given layout with the parent's context, using the parent for layout params but not
 * attaching the view to it.
 */
package com.selvevik.featureworkspacechannels.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object WorkspaceChannelFragmentCharDifferentDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
