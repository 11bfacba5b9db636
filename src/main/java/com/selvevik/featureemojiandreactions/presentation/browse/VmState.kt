/*
 * State for the browse dialog. Each list entry becomes one tab and one page, in list order.
 */
package com.selvevik.featureemojiandreactions.presentation.browse

import com.selvevik.core.base.BaseState
import com.selvevik.featureemojiandreactions.presentation.model.ReactionBrowseUiModel

data class VmState(
    val browseReaction: List<ReactionBrowseUiModel>
) : BaseState()
