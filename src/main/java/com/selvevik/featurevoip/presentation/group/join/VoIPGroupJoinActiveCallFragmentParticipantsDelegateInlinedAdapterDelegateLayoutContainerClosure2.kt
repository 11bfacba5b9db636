/*
 * Inflates the given layout resource with the parent's context, using the parent only for layout
 * params and leaving the new view unattached, as list row views must be.
 */
package com.selvevik.featurevoip.presentation.group.join

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object VoIPGroupJoinActiveCallFragmentParticipantsDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
