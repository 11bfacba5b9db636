/*
 * Sets up the Toothpick scope for the workspace members screen. It installs the given modules,
 * then binds WorkspaceMembersViewModel to the fragment with a factory built from that scope.
 * Finally, it ties the scope's lifetime to the view model's.
 */
package com.selvevik.featureworkspacemember.presentation

import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class WorkspaceMembersFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<out Module>,
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        // The scope that holds the installed modules is passed on, so the binding and factory
        // resolve dependencies from it.
        val installedScope = scope.installModules(*modules)
        ViewModelUtil.installViewModelBinding(
            installedScope,
            fragment,
            WorkspaceMembersViewModel::class.java,
            WorkspaceMembersFragmentCreateViewModelInlinedInjectViewModelClosure1x1(installedScope)
        )
        // Closes the scope when the fragment's view model is cleared, not when the fragment view
        // goes away.
        installedScope.closeOnViewModelCleared(fragment)
    }
}
