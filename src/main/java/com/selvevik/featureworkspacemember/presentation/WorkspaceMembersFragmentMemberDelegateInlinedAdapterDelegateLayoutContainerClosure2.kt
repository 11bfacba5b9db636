/*
 * Inflates a row layout by id using the parent's context. The parent supplies layout params, but
 * the view is not attached, because the adapter attaches it itself.
 */
package com.selvevik.featureworkspacemember.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object WorkspaceMembersFragmentMemberDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
}
