/*
 * ViewModel for the settings screen, built by Toothpick through its no-argument @Inject
 * constructor.
 */
package com.selvevik.featureSettingsChatUi.presentation

import com.selvevik.core.base.BaseViewModel
import javax.inject.Inject

class SettingsChatUiViewModel @Inject constructor(
) : BaseViewModel<VmAction, VmState>() {
	
	override fun hold(action: VmAction) {
	}
	
}
