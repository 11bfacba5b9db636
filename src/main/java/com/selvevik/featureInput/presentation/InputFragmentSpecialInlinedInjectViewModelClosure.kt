/*
 * Builds a Toothpick scope for the input screen in which InputViewModel is created and bound to
 * the fragment, installing the given modules first, then registering the factory, then tying the
 * scope's lifetime to the view model.
 */
package com.selvevik.featureInput.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class InputFragmentSpecialInlinedInjectViewModelClosure constructor(
    private val fragment: BaseMvvmFragment,
    private vararg val modules: Module,
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        // The factory below resolves from this module-extended scope, so the modules must be
        // installed before the binding is registered.
        val customScope = scope.installModules(*modules)
        ViewModelUtil.installViewModelBinding(
            customScope,
            fragment,
            InputViewModel::class.java,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Whatever class the provider asks for is resolved from customScope and cast
                    // to T.
                    return customScope.getInstance(modelClass) as T
                }
            }
        )
        // Closes customScope when the fragment's view model is cleared.
        customScope.closeOnViewModelCleared(fragment)
    }
}
