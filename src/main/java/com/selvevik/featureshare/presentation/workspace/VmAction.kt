/*
 * Dialog-to-view-model actions; LoadReactionByIds carries group and message ids.
 */
package com.selvevik.featureshare.presentation.workspace

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class LoadReactionByIds(val groupId: Long, val messageId: Long) : VmAction()
}
