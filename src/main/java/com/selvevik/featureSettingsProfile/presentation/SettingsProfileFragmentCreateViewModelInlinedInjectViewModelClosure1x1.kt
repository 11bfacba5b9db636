/*
 * Makes a ViewModelProvider.Factory that gets each requested ViewModel class from the given
 * Toothpick scope and casts it to the requested type.
 */
package com.selvevik.featureSettingsProfile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class SettingsProfileFragmentCreateViewModelInlinedInjectViewModelClosure1x1(private val scope: Scope) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass) as T
}
