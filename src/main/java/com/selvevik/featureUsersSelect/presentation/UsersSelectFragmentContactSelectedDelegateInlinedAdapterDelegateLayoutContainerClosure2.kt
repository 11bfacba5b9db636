/*
 * Inflates the given layout id with the parent's context; attachToRoot is false because the
 * RecyclerView attaches rows itself.
 */
package com.selvevik.featureUsersSelect.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object UsersSelectFragmentContactSelectedDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
