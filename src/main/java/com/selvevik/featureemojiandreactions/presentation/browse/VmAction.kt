/*
 * Actions the browse dialog sends to its view model, handled in hold.
 */
package com.selvevik.featureemojiandreactions.presentation.browse

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class LoadReactionByIds(val internalMessageId: Long) : VmAction()
}
