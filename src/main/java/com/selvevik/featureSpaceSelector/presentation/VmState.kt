/*
 * Holds the single state the selector renders, which is the list of space items.
 */
package com.selvevik.featureSpaceSelector.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSpaceSelector.presentation.model.UserAccountUiModel

sealed class VmState : BaseState() {

    data class RenderSpaces(
        val accounts: List<UserAccountUiModel>
    ) : VmState() {
        /**
         * Recomputed on each access; returns the first item marked selected, or null if no item
         * is.
         */
        val selectedSpace: UserAccountUiModel?
            get() = accounts.firstOrNull { it.selected }
    }

}
