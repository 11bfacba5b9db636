/*
 * Defines an error state that carries a string resource id for display.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import com.selvevik.core.base.BaseState

sealed class VmState: BaseState() {
    data class Error(val resId: Int): VmState()
}
