/*
 * Builds data-layer message models from stored messages: user messages with attachments, and
 * system, deleted, unsupported and call messages. Every builder copies the same id, internal ids,
 * date and position, converting the stored MessageId through toData. The caller resolves senders,
 * statuses, reactions and attachments and passes them in. Call messages also read call details
 * from the system payload.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.system.MessageSystemCall
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.CallDataModel
import com.selvevik.featuremessages.data.model.FileDataModel
import com.selvevik.featuremessages.data.model.ForwardDataModel
import com.selvevik.featuremessages.data.model.MediaDataModel
import com.selvevik.featuremessages.data.model.MessageStatusDataModel
import com.selvevik.featuremessages.data.model.ReactionsDataModel
import com.selvevik.featuremessages.data.model.ReplyDataModel
import com.selvevik.featuremessages.data.model.SenderDataModel
import com.selvevik.featuremessages.data.model.message.CallMessageDataModel
import com.selvevik.featuremessages.data.model.message.DeletedMessageDataModel
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.featuremessages.data.model.message.SystemMessageDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.shareui.StringResources

fun mapUserMessageDataModel(
    model: MessageWithAttachments,
    sender: SenderDataModel,
    status: MessageStatusDataModel,
    reply: ReplyDataModel?,
    forward: ForwardDataModel?,
    reactions: ReactionsDataModel,
    media: List<MediaDataModel>,
    files: List<FileDataModel>
): UserMessageDataModel {
    // Entities stay null when the message has none, while links leave out every link for which
    // mapLink returns null.
    val entities = model.message.entities?.map { mapEntity(it) }
    val links = model.links.mapNotNull { mapLink(it) }
    // Blank text becomes null, so a message of only spaces counts as having no text.
    return UserMessageDataModel(
        id = model.message.id.toData(),
        internalId = model.message.internalId,
        internalCounterId = model.message.internalCounterId,
        dateInMillis = model.message.date,
        position = model.message.position,
        sender = sender,
        text = model.message.message?.takeIf { it.isNotBlank() },
        entities = entities,
        media = media,
        files = files,
        links = links,
        reactions = reactions,
        reply = reply,
        forward = forward,
        status = status
    )
}

/**
 * The caller has already chosen the text resource and type; this only attaches them to the
 * message's ids, date and position.
 */
fun mapSystemMessage(
    message: Message,
    systemMessageText: StringResources,
    type: SystemMessageDataModel.Type
): SystemMessageDataModel =
    SystemMessageDataModel(
        id = message.id.toData(),
        internalId = message.internalId,
        internalCounterId = message.internalCounterId,
        dateInMillis = message.date,
        position = message.position,
        text = systemMessageText,
        type = type
    )

/**
 * Deleted messages keep only ids, date and position; no sender or text is carried.
 */
fun mapDeletedMessage(message: Message): DeletedMessageDataModel =
    DeletedMessageDataModel(
        id = message.id.toData(),
        internalId = message.internalId,
        internalCounterId = message.internalCounterId,
        dateInMillis = message.date,
        position = message.position
    )

/**
 * Messages of a kind that cannot be shown become system messages of type UNKNOWN carrying the
 * fixed unsupported text resource.
 */
fun mapUnsupportedMessage(message: Message): SystemMessageDataModel =
    SystemMessageDataModel(
        id = message.id.toData(),
        internalId = message.internalId,
        internalCounterId = message.internalCounterId,
        dateInMillis = message.date,
        position = message.position,
        text = StringResources.create(R.string.mobile_system_messsage_unsupported),
        type = SystemMessageDataModel.Type.UNKNOWN
    )

/**
 * Precondition: message.system and its groupCall must be non-null, or the !! operators throw
 * NullPointerException, so only call messages may be passed here.
 */
fun mapCallMessage(
    message: Message,
    sender: SenderDataModel
): CallMessageDataModel =
    CallMessageDataModel(
        id = message.id.toData(),
        internalId = message.internalId,
        internalCounterId = message.internalCounterId,
        dateInMillis = message.date,
        position = message.position,
        sender = sender,
        call = message.system!!.groupCall!!.toData()
    )

/**
 * The stored messageId becomes globalId; chatId is copied unchanged.
 */
fun MessageId.toData(): MessageDataModel.MessageId =
    MessageDataModel.MessageId(
        chatId = chatId,
        globalId = messageId
    )

/**
 * End reasons are matched as exact strings. Both rejection reasons give REJECTED, and any other
 * value gives FINISHED. For example, "REJECTED_ON_ANOTHER_CALL" yields REJECTED, while "TIMEOUT"
 * would yield FINISHED. Duration is copied unchanged.
 */
private fun MessageSystemCall.toData(): CallDataModel =
    CallDataModel(
        duration = duration,
        status = when (endCallReason) {
            "INITIATOR_CANCELLED_BY_TIMEOUT" -> CallDataModel.Status.CANCELLED_BY_TIMEOUT
            "INITIATOR_CANCELLED" -> CallDataModel.Status.CANCELLED
            "REJECTED" -> CallDataModel.Status.REJECTED
            "REJECTED_ON_ANOTHER_CALL" -> CallDataModel.Status.REJECTED
            else -> CallDataModel.Status.FINISHED
        }
    )
