/*
 * Holds the display data for a file message received from another user. It extends the common
 * message model with the sender's name, avatar, chat kind, the file and its delivery status, and
 * it can stack with neighbouring messages.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class FileMessageUIModel(
  override val id: MessageUIModel.MessageId,
  override val internalCounterId: Long,
  override val internalId: Long,
  override val position: Long,
  override val dateInMillis: Long,
  val senderUserName: UserNameUIModel,
  val avatar: AvatarImage,
  val isP2PChat: Boolean,
  val file: FileUIModel,
  override val senderId: Long,
  val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

  /**
   * Fixed to false, which marks every instance as an incoming message.
   */
  override val isMy: Boolean = false

}
