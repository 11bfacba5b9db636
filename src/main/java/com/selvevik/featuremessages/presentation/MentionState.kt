/*
 * Lists the mention UI states: the full list, filtered search results, and opening or closing the
 * dialog; only the list states carry items.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

sealed class MentionState : BaseState() {

    data class MentionList(val list: List<DisplayableItem>) : MentionState()
    data class SearchMentionList(val list: List<DisplayableItem>) : MentionState()
    object OpenMentionDialog : MentionState()
    object CloseMentionDialog : MentionState()
}
