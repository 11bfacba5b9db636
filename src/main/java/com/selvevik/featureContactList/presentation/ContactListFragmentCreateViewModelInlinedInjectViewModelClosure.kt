/*
 * Configures the Toothpick scope for the contact list screen. It installs the given modules and
 * binds ContactsListViewModel to the fragment through a factory that resolves the requested class
 * from that scope. It then ties the scope's lifetime to the view model.
 */
package com.selvevik.featureContactList.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ContactListFragmentCreateViewModelInlinedInjectViewModelClosure(
    private val fragment: BaseMvvmFragment,
    private val modules: Array<Module>
) : Scope.ScopeConfig {
    override fun configure(scope: Scope) {
        val modulesScope = scope.installModules(*modules)
        ViewModelUtil.installViewModelBinding(
            modulesScope, fragment, ContactsListViewModel::class.java,
            object : ViewModelProvider.Factory {
                // The cast is unchecked; it relies on the scope returning an instance of the
                // requested class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    modulesScope.getInstance(modelClass) as T
            }
        )
        // Closes the module scope when the fragment's view model is cleared.
        modulesScope.closeOnViewModelCleared(fragment)
    }
}
