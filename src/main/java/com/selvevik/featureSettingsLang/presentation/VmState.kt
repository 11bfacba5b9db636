/*
 * Outputs: language rows to render, a request to recreate the activity, or a completion signal.
 */
package com.selvevik.featureSettingsLang.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettingsLang.presentation.model.LangUiModel

sealed class VmState : BaseState() {

    data class RenderLang(val models: List<LangUiModel>) : VmState()
    object RecreateActivity : VmState()
    object ShowComplete : VmState()
}
