/*
 * Inflates the email row layout from the parent's context with attachToRoot false, so the parent
 * supplies layout params but the list attaches the view itself.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object SettingsAuthMethodsFragmentChangeEmailAuthMethodDelegateInlinedAdapterDelegateLayoutContainerClosure2 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutResId: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return view
    }
}
