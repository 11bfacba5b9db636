/*
 * Sealed set of view states, each a BaseState, holding list items or an error to render.
 */
package com.selvevik.featureworkspacemember.presentation

import androidx.annotation.StringRes
import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

internal sealed class VmState: BaseState() {

    data class Members(val members: List<DisplayableItem>): VmState()

    data class SearchResults(val members: List<DisplayableItem>, val visibility: Boolean): VmState()

    /**
     * Holds a string resource id rather than text.
     */
    data class Error(@StringRes val res: Int): VmState()

}
