/*
 * State for the members screen: the list of displayable items it shows.
 */
package com.selvevik.featureemojiandreactions.presentation.members

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

data class VmState(
    val items: List<DisplayableItem>
) : BaseState()
