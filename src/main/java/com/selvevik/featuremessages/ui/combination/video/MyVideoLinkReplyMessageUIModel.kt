/*
 * Holds, as an immutable data class, the display data for one of the user's own messages that
 * combines a video, text, a link and reply details. The first five values feed the MessageUIModel
 * constructor, and the class also implements StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Info: Message with Video,Text,Link,Reply combination
 */
data class MyVideoLinkReplyMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val video: VideoUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    val reply: ReplyUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel

) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Set in the body rather than the constructor, so it is true for every instance, including
     * each one made by copy().
     */
    override val isMy: Boolean = true

}
