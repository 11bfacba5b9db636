/*
 * Sets up a Toothpick scope for the channel screen. It installs the given modules and binds
 * WorkspaceChannelViewModel to the fragment, using a factory that resolves instances from this
 * same scope.
 */
package com.selvevik.featureworkspacechannels.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class WorkspaceChannelFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<Module>
) : Scope.ScopeConfig {
    override fun configure(scope: Scope) {
        scope.installModules(*modules).apply {
            ViewModelUtil.installViewModelBinding(
                this,
                fragment,
                WorkspaceChannelViewModel::class.java,
                object : ViewModelProvider.Factory {
                    // The cast assumes the scope returns an instance of the requested class.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        getInstance(modelClass) as T
                }
            )
            // Ties the scope's lifetime to the view model, so its bindings end when the view model
            // is cleared.
            closeOnViewModelCleared(fragment)
        }
    }
}
