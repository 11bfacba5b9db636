/*
 * Inflates a channel mention row from the given layout resource without attaching it to the
 * parent.
 */
package com.selvevik.featuremessages.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object MessagesFragmentChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
