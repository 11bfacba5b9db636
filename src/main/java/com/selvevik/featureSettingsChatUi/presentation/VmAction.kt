/*
 * Actions that SettingsChatUiViewModel.hold receives.
 */
package com.selvevik.featureSettingsChatUi.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
}
