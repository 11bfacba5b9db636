package com.ralteno.featuremessagespin.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// Inflates the item layout without attaching it to the parent.
object MessagePinFragmentPinMediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2 :
    (ViewGroup, Int) -> View {
    /**
     * Passing false keeps the RecyclerView in charge of attaching the row; the parent is still
     * used for layout params.
     */
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
