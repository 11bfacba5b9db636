/*
 * Inflates a row layout for the given layout id, using the parent's context.
 */
package com.ralteno.featuremessagespin.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object MessagePinFragmentPinMessageTextDelegateInlinedAdapterDelegateLayoutContainerClosure2 :
    Function2<ViewGroup, Int, View> {

    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        // Passing parent lets the root's layout params resolve. With attachToRoot false,
        // RecyclerView adds the view itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

}
