/*
 * States the channel mention picker renders: the loaded list, search results, or a command to open
 * or close the dialog.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

sealed class ChannelState : BaseState() {

    data class ChannelList(
        val list: List<DisplayableItem>
    ) : ChannelState()

    data class SearchChannelList(
        val list: List<DisplayableItem>
    ) : ChannelState()

    object OpenChannelDialog : ChannelState()

    object CloseChannelDialog : ChannelState()
}
