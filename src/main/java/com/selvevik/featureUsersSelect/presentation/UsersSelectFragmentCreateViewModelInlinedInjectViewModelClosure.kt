/*
 * Scope configuration for the users-select fragment: it installs the given modules, then registers
 * a view-model binding whose factory resolves each requested class from the resulting scope.
 */
package com.selvevik.featureUsersSelect.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class UsersSelectFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<out Module>
) : Scope.ScopeConfig {
    // Binds UsersSelectViewModel in the fragment scope and closes the scope once the view model is cleared
    override fun configure(scope: Scope) {
        // The binding and the factory both use the scope returned here, so later lookups see the
        // installed modules.
        val installedScope = scope.installModules(*modules)
        ViewModelUtil.installViewModelBinding(
            installedScope,
            fragment,
            UsersSelectViewModel::class.java,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked and relies on the scope returning an instance of
                    // modelClass.
                    return installedScope.getInstance(modelClass) as T
                }
            }
        )
        installedScope.closeOnViewModelCleared(fragment)
    }
}
