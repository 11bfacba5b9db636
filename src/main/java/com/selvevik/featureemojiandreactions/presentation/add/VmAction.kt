/*
 * User intents for the reaction dialog: adding a reaction to a message, or searching emoji.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class AddReaction(val internalMessageId: Long, val reaction: String) : VmAction()
    data class FindReaction(val query: String) : VmAction()
}
