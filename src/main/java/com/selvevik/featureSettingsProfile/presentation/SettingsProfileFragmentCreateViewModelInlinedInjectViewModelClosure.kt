/*
 * Builds the Toothpick scope for the settings profile fragment. It installs the given modules,
 * then binds SettingsProfileViewModel to the fragment with
 * SettingsProfileFragmentCreateViewModelInlinedInjectViewModelClosure1x1 built on the resulting
 * scope.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsProfileFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private vararg val modules: Module
) : Scope.ScopeConfig {
    override fun configure(scope: Scope) {
        scope.installModules(*modules).let { moduleScope ->
            ViewModelUtil.installViewModelBinding(
                moduleScope,
                fragment,
                SettingsProfileViewModel::class.java,
                SettingsProfileFragmentCreateViewModelInlinedInjectViewModelClosure1x1(moduleScope)
            )
            // Ties the scope's lifetime to the fragment's ViewModel, so the scope closes once that
            // ViewModel is cleared.
            moduleScope.closeOnViewModelCleared(fragment)
        }
    }
}
