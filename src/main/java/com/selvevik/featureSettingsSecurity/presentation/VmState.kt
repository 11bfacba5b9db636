/*
 * Sealed set of states a view model emits: a list of item models to render, or an error holding an
 * integer.
 */
package com.selvevik.featureSettingsSecurity.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettingsSecurity.presentation.model.ItemUiModel

sealed class VmState : BaseState() {

	data class RenderItems(val models: List<ItemUiModel>) : VmState()

	data class Error(val res: Int) : VmState()
}
