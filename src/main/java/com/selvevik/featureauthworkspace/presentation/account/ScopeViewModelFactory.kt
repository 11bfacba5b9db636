/*
 * Builds each view model by asking the Toothpick scope for the requested class, so the scope's
 * bindings supply its dependencies.
 */
package com.selvevik.featureauthworkspace.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.Scope

class ScopeViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val instance: Any? = scope.getInstance(modelClass)
    return instance as T
  }

}
