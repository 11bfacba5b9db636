/*
 * Marks any CharUiModel as handled by the header delegate, whatever the list or position.
 */
package com.selvevik.featureworkspacechannels.presentation

import com.selvevik.featureworkspacechannels.presentation.model.CharUiModel

object WorkspaceChannelFragmentCharDifferentDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is CharUiModel
}
