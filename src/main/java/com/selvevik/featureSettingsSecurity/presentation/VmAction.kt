/*
 * Actions the security settings screen sends to its view model.
 */
package com.selvevik.featureSettingsSecurity.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction() {

    object LoadItems: VmAction()
    data class SelectItem(val id: Long): VmAction()
}
