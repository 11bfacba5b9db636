/*
 * Configures the share dialog's Toothpick scope. It installs the given modules, binds
 * ShareChannelDialogViewModel to a factory that resolves it from this same scope, and closes the
 * scope once that view model is cleared.
 */
package com.selvevik.featureshare.presentation.channel

import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ShareChannelDialogFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseBottomMvvmDialogFragment,
    private vararg val modules: Module
    ) : Scope.ScopeConfig {
    override fun configure(scope: Scope) {
        scope
            .installModules(*modules)
            .apply {
                // Modules are installed first so the factory can find the view model's
                // dependencies.
                ViewModelUtil.installViewModelBinding(
                    this,
                    fragment,
                    ShareChannelDialogViewModel::class.java,
                    ScopeViewModelFactory(this)
                )
            }
            .closeOnViewModelCleared(fragment)

    }
}
