/*
 * State type of SettingsChatUiViewModel, delivered to observeState observers.
 */
package com.selvevik.featureSettingsChatUi.presentation

import com.selvevik.core.base.BaseState

sealed class VmState : BaseState() {
}
