/*
 * Actions this screen accepts; the one declared carries the names to save.
 */
package com.selvevik.feature.account.create.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction() {
    data class UpdateProfile(val firstName: String, val lastName: String): VmAction()
}
