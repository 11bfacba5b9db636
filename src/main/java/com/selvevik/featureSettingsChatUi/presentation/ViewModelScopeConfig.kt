/*
 * Sets up the settings child scope when Toothpick creates it. It installs the modules and binds
 * SettingsChatUiViewModel to the fragment's ViewModelProvider, using a factory that resolves from
 * this same scope. It closes the scope when that ViewModel is cleared, so the scope lasts as long
 * as the ViewModel.
 */
package com.selvevik.featureSettingsChatUi.presentation

import com.selvevik.core.base.BaseMvvmFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ViewModelScopeConfig(
	private val fragment: BaseMvvmFragment,
	private val modules: Array<out Module?>
) : Scope.ScopeConfig {

	override fun configure(scope: Scope) {
		val scopeWithModules = scope.installModules(*modules)
		ViewModelUtil.installViewModelBinding(
			scopeWithModules,
			fragment,
			SettingsChatUiViewModel::class.java,
			ScopeViewModelFactory(scopeWithModules)
		)
		scopeWithModules.closeOnViewModelCleared(fragment)
	}
}
