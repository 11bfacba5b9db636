/*
 * States ForwardViewModel emits: the loaded chat list, search results over it, or an error
 * carrying the failure's title id.
 */
package com.selvevik.featureForward.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {

    data class Chats(val chats: List<DisplayableItem>) : VmState()

    data class SearchResults(val list: List<DisplayableItem>) : VmState()

    data class Error(val res: Int) : VmState()

}
