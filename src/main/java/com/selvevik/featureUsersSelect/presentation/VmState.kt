/*
 * The closed set of results an observer of VmState can render: member lists, search results with a
 * visibility flag, the selected members, or an error.
 */
package com.selvevik.featureUsersSelect.presentation

import androidx.annotation.StringRes
import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

internal sealed class VmState : BaseState() {

    data class MemberData(val members: List<DisplayableItem>) : VmState()
    data class SearchResults(val list: List<DisplayableItem>, val visibility: Boolean) : VmState()
    data class SelectedMembers(val members: List<DisplayableItem>) : VmState()

    data class Error(@StringRes val res: Int) : VmState()
}
