/*
 * Sealed set of states the contact list view model can publish: the full contact list, search
 * results with a visibility flag, or an error resource id.
 */
package com.selvevik.featureContactList.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

internal sealed class VmState: BaseState() {
    data class ContactsData(val list: List<DisplayableItem>): VmState()
    data class SearchResults(val list: List<DisplayableItem>, val visibility: Boolean): VmState()
    data class Error(val res: Int): VmState()
}
