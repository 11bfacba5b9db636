/*
 * Tells the adapter delegate which list entries it owns: it matches only EmailAuthMethodUIModel
 * items and ignores the list and position.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list

import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel

object SettingsAuthMethodsFragmentChangeEmailAuthMethodDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
        return item is AuthMethodUIModel.EmailAuthMethodUIModel
    }
}
