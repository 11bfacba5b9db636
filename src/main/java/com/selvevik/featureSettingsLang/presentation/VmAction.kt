/*
 * Inputs that either load the language list or pick a language by its code.
 */
package com.selvevik.featureSettingsLang.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class LoadLang(val complete: Boolean = false) : VmAction()
    data class SelectLang(val code: String) : VmAction()
}
