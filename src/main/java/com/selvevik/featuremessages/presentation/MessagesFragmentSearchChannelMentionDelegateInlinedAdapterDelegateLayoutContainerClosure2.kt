package com.selvevik.featuremessages.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// Inflates the channel mention item layout into the parent without attaching it.
object MessagesFragmentSearchChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure2 :
        (ViewGroup, Int) -> View {

    /**
     * Passing false keeps the inflater from adding the view to the parent, because the adapter
     * attaches the view itself.
     */
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(
            layoutRes,
            parent,
            false
        )
}
