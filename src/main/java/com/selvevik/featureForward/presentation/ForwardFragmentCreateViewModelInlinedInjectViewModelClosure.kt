/*
 * Configures the forward screen's Toothpick scope. It installs the given modules, binds
 * ForwardViewModel for the fragment through a ForwardViewModelFactory over that scope, and closes
 * the scope when the view model is cleared.
 */
package com.selvevik.featureForward.presentation

import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ForwardFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<Module>
) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        with(scope.installModules(*modules)) {
            ViewModelUtil.installViewModelBinding(this, fragment, ForwardViewModel::class.java, ForwardViewModelFactory(this))
            closeOnViewModelCleared(fragment)
        }
    }

}
