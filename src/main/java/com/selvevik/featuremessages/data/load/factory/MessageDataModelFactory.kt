/*
 * Turns a stored message and its attachments into one display data model, choosing a deleted,
 * call, system, unsupported or ordinary user-message shape. For an ordinary message it loads the
 * sender, reply and forward users from the database. It hands status, reactions, media and files
 * to the injected factories, then passes everything to the user-message mapper. Any exception
 * raised during that work is caught, and the message is mapped as unsupported instead.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.db.Db
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featuremessages.data.mappers.mapForward
import com.selvevik.featuremessages.data.mappers.mapDeletedMessage
import com.selvevik.featuremessages.data.mappers.mapCallMessage
import com.selvevik.featuremessages.data.mappers.mapUnsupportedMessage
import com.selvevik.featuremessages.data.mappers.mapUserMessageDataModel
import com.selvevik.featuremessages.data.mappers.mapReply
import com.selvevik.featuremessages.data.mappers.mapSender
import com.selvevik.featuremessages.data.model.ForwardDataModel
import com.selvevik.featuremessages.data.model.ReplyDataModel
import com.selvevik.featuremessages.data.model.SenderDataModel
import com.selvevik.featuremessages.data.model.message.MessageDataModel

import toothpick.InjectConstructor

@InjectConstructor
class MessageDataModelFactory(
    db: Db,
    accountsStore: AccountsStore,
    private val systemMessageFactory: SystemMessageDataModelFactory,
    private val messageStatusFactory: MessageStatusDataModelFactory,
    private val reactionsDataModelFactory: ReactionsDataModelFactory,
    private val mediaDataModelFactory: MediaDataModelFactory,
    private val filesDataModelFactory: FilesDataModelFactory
) {

    /**
     * The own sender id is read once when the factory is constructed, so sender mapping compares
     * against the account that was current at that moment.
     */
    private val mySenderId = accountsStore.getSenderId().senderId
    private val messageDao = db.messageDao
    private val userDao = db.userDao

    fun buildMessage(model: MessageWithAttachments): MessageDataModel {
        return try {
            val message = model.message
            // Branch order matters: the deleted flag wins over everything else. A group call is
            // checked before the SYSTEM type, so a system message that carries a call uses the
            // call mapping rather than the system factory.
            when {
                message.deleted -> mapDeletedMessage(message)
                message.system?.groupCall != null -> mapCallMessage(message, sender = getSender(message.senderId))
                message.type == Message.Type.SYSTEM -> systemMessageFactory.buildSystemMessage(message)
                message.type == Message.Type.UNSUPPORTED -> mapUnsupportedMessage(model.message)
                else -> {
                    val sender = getSender(message.senderId)
                    val status = messageStatusFactory.buildMessageStatus(message)
                    val reply = message.replyMsgId?.let { replyMsgId ->
                        getReply(MessageId(message.id.chatId, replyMsgId))
                    }
                    // A forward without a user id throws here and, like a missing reply or user
                    // row, ends in the catch below.
                    val forward = message.forward?.let { forward ->
                        getForward(forward.userId!!)
                    }
                    val reactions = reactionsDataModelFactory.buildReactions(
                        internalMessageId = message.internalId,
                        reactionsOnInit = model.reactions
                    )
                    val media = mediaDataModelFactory.buildMedia(model.media)
                    val files = filesDataModelFactory.buildFiles(model.files)
                    mapUserMessageDataModel(model,
                        sender = sender,
                        status = status,
                        reply = reply,
                        forward = forward,
                        reactions = reactions,
                        media = media,
                        files = files
                    )
                }
            }
        } catch (ex: Exception) {
            // This is the fallback for every failure above, so a single bad row yields an
            // unsupported message rather than propagating the exception to the caller.
            mapUnsupportedMessage(model.message)
        }
    }

    private fun getSender(userId: Long): SenderDataModel {
        val sender = getUser(userId)
        return mapSender(sender, mySenderId)
    }

    private fun getReply(messageId: MessageId): ReplyDataModel {
        // The replied-to message is looked up in the same chat. If the lookup returns null, the
        // thrown exception is caught in buildMessage.
        val replyMessageItem = messageDao.getMessage(messageId)!!
        return mapReply(replyMessageItem, getUser(replyMessageItem.message.senderId))
    }

    private fun getForward(originalSenderId: Long): ForwardDataModel {
        return mapForward(getUser(originalSenderId))
    }

    private fun getUser(userId: Long): User {
        return userDao.getEntityById(userId)!!
    }

}
