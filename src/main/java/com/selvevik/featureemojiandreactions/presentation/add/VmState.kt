/*
 * States the reaction dialog view model emits: a list of items to render, or a signal to close the
 * dialog.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {
    data class RenderEmojiWitsCategories(val items: List<DisplayableItem>) : VmState()
    object CloseReactionDialog : VmState()
}
