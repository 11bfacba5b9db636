package com.selvevik.featureworkspaceemailinvite.presentation

import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/**
 * Installs the feature modules, binds the ViewModel factory and ties the scope's life to the
 * ViewModel.
 */
class InjectViewModelScopeConfig(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<Module>
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        // Modules go in first because the factory resolves the ViewModel from this configured
        // scope.
        val configuredScope = scope.installModules(*modules)

        // Bind the ViewModel to its factory.
        ViewModelUtil.installViewModelBinding(
            configuredScope,
            fragment,
            WorkspaceEmailInviteViewModel::class.java,
            ScopeViewModelFactory(configuredScope)
        )

        // Close the scope when the ViewModel is cleared
        // (i.e. when the host is definitely dead).
        configuredScope.closeOnViewModelCleared(fragment)
    }
}
