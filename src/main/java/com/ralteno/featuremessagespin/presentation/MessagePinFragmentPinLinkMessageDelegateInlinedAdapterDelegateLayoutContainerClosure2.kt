package com.ralteno.featuremessagespin.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// Inflates the item layout without attaching it to the parent.
object MessagePinFragmentPinLinkMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2 : Function2<ViewGroup, Int, View> {

    /**
     * Passing false keeps the adapter in charge of attaching the view, while parent still supplies
     * layout params.
     */
    override fun invoke(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
}
