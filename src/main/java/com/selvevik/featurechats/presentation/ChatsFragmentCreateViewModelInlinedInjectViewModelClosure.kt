/*
 * Installs the given modules into a Toothpick scope and binds ChatsViewModel for the fragment
 * through a factory that resolves view models from that module scope. The module scope is then
 * closed when the fragment's view model is cleared, so its objects live as long as the view model.
 */
package com.selvevik.featurechats.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment

import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatsFragmentCreateViewModelInlinedInjectViewModelClosure(private val fragment: BaseMvvmFragment,
                                private val modules: Array<Module>) : Scope.ScopeConfig {

    override fun configure(scope: Scope) {
        val moduleScope: Scope = scope.installModules(*modules)
        ViewModelUtil.installViewModelBinding(moduleScope, fragment, ChatsViewModel::class.java, object : ViewModelProvider.Factory {
            // Every requested class is resolved from moduleScope, so it must be providable there;
            // the cast is unchecked.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return moduleScope.getInstance(modelClass) as T
            }

        })
        moduleScope.closeOnViewModelCleared(fragment)
    }

}
