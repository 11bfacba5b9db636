/*
 * Builds each requested view model by asking the wrapped Toothpick scope for an instance of that
 * class.
 */
package com.selvevik.featureshare.presentation.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class ScopeViewModelFactory(private val scope: Scope): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.getInstance(modelClass) as T
    }
}
