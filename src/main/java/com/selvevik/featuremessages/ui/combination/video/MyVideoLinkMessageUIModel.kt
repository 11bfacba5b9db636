/*
 * Holds, as an immutable data class, the display data for one of the user's own messages that
 * combines a video, text and a link, with no forward or reply part. The generated equals() and
 * copy() cover every constructor value, including senderId and status.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Info: Message with Video,Text,Link combination
 */
data class MyVideoLinkMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val video: VideoUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel

) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Hard-coded true, so every instance of this model stands for a message of the user's own.
     */
    override val isMy: Boolean = true

}
