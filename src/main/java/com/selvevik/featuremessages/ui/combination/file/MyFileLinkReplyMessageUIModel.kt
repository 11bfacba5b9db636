/*
 * Models an own message that joins a file, text, a link and a reply part with a status; id,
 * counters, position and date reach the MessageUIModel constructor.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Two instances that differ only in reply or status compare unequal, as a data class compares
 * every constructor property.
 */
data class MyFileLinkReplyMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val file: FileUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    val reply: ReplyUIModel,

    override val senderId: Long,

    val status: MessageStatusUIModel,

    ) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Fixed to true for each instance.
     */
    override val isMy = true

}
