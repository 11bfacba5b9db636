/*
 * Sealed set of actions the reaction UI sends, each naming a message by its internal id; reaction
 * taps and long-presses also carry the reaction.
 */
package com.selvevik.featuremessages.ui.component.reaction

import com.selvevik.core.base.BaseAction

internal sealed class VmAction : BaseAction() {

    data class ReactionClick(
        val internalMessageId: Long,
        val reaction: ReactionUIModel,
    ) : VmAction()

    data class ReactionLongClick(
        val internalMessageId: Long,
        val reaction: ReactionUIModel,
    ) : VmAction()

    data class AddReactionClick(
        val internalMessageId: Long,
    ) : VmAction()
}
