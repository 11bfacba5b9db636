/*
 * Sealed set of states for the channel list: the full list, search results with a visibility flag,
 * or an error.
 */
package com.selvevik.featureworkspacechannels.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {
    data class Channels(val channels: List<DisplayableItem>) : VmState()
    data class SearchResults(val channels: List<DisplayableItem>, val visibility: Boolean) : VmState()
    data class Error(val res: Int) : VmState()
}
