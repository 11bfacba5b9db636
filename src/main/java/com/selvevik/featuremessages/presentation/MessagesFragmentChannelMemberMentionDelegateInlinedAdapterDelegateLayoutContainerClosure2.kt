/*
 * Creates a row view by inflating the given layout with the parent's context. It passes
 * attachToRoot false, so the view is not added to the parent during inflation.
 */
package com.selvevik.featuremessages.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object MessagesFragmentChannelMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
