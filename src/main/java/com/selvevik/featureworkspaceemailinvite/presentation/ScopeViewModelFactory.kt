/*
 * Creates view models by resolving the requested class from a Toothpick scope, so their
 * dependencies come from that scope's modules.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class ScopeViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.getInstance(modelClass) as T
    }
}
