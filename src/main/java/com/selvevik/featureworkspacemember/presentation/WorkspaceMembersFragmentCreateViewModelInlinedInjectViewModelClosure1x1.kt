/*
 * A ViewModel factory that resolves each requested ViewModel class from the given Toothpick scope,
 * so the scope's bindings decide which instance comes back.
 */
package com.selvevik.featureworkspacemember.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class WorkspaceMembersFragmentCreateViewModelInlinedInjectViewModelClosure1x1(private val scope: Scope) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            scope.getInstance(modelClass) as T
}
