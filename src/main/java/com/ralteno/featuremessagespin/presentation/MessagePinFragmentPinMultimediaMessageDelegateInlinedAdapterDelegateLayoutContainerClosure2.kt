/*
 * Inflates the given layout id using the parent's context. Passing false for attachToRoot returns
 * the new view unattached, while parent still supplies its layout params.
 */
package com.ralteno.featuremessagespin.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object MessagePinFragmentPinMultimediaMessageDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
