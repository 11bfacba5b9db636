/*
 * Describes one message sent by a user. It extends the common message base with the sender,
 * optional text and entities, attached media, files and links, reactions, and delivery status,
 * plus an optional reply or forward.
 */
package com.selvevik.featuremessages.data.model.message

import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.model.FileDataModel
import com.selvevik.featuremessages.data.model.ForwardDataModel
import com.selvevik.featuremessages.data.model.LinkDataModel
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.MessageStatusDataModel
import com.selvevik.featuremessages.data.model.ReactionsDataModel
import com.selvevik.featuremessages.data.model.ReplyDataModel
import com.selvevik.featuremessages.data.model.SenderDataModel

/**
 * The ids, date and position are passed straight up to MessageDataModel. Reply and forward default
 * to null, so callers can leave them out when the message has neither.
 */
data class UserMessageDataModel(
    override val id: MessageId,
    override val internalId: Long,
    override val internalCounterId: Long,
    override val dateInMillis: Long,
    override val position: Long,
    val sender: SenderDataModel,
    val text: String?,
    val entities: List<MessageEntityData>?,
    val media: List<MediaDataModel>,
    val files: List<FileDataModel>,
    val links: List<LinkDataModel>,
    val reactions: ReactionsDataModel,
    val reply: ReplyDataModel? = null,
    val forward: ForwardDataModel? = null,
    val status: MessageStatusDataModel,
) : MessageDataModel(id, internalId, internalCounterId, dateInMillis, position)
