/*
 * Holds the display data for one chat message that combines a file, text and a link with the
 * sender's name, avatar, chat-type flag and status. The five shared identity and ordering values
 * are overridden here and also forwarded to the MessageUIModel constructor, and the class is a
 * StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class FileLinkMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val file: FileUIModel,
    val text:TextUIModel,
    val link:LinkUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage {

    /**
     * Because this is declared in the body rather than the primary constructor, equals, hashCode,
     * copy and toString ignore it. Every new instance and every copy() starts at false until it is
     * set.
     */
    override var isMy: Boolean = false

}
