/*
 * Action carrying a counter id and the replied message's internal id.
 */
package com.selvevik.featuremessages.ui.component.reply

data class ReplyClick(
    val internalCounterId: Long,
    val internalRepliedMessageId: Long,
) : VmAction()
