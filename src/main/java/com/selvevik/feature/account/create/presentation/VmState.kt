/*
 * States of this screen; the one declared variant wraps an error message.
 */
package com.selvevik.feature.account.create.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState() {
    data class Error(val error: StringResources) : VmState()
}
