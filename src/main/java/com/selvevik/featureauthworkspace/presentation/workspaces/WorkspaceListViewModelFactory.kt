package com.selvevik.featureauthworkspace.presentation.workspaces

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class WorkspaceListViewModelFactory(
    private val scope: Scope
) : ViewModelProvider.Factory {

    // Fails with a TypeCastException when the scope yields no instance
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        scope.getInstance(modelClass) as T
}
