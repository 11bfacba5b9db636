/*
 * Builds a SystemMessageDataModel from a stored message by finding the first non-null event on its
 * system payload. It maps that event to a type and a string resource whose arguments are filled
 * from the database, then passes both to mapSystemMessage. Actor names come from the user table,
 * except the current account, which is shown as a "you" string. Pin and unpin events quote the
 * target message, shortened or replaced by a placeholder. Missing rows or required fields throw
 * through the !! operators.
 */
package com.selvevik.featuremessages.data.load.factory

import com.selvevik.db.Db
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.mappers.mapSystemMessage
import com.selvevik.featuremessages.data.model.message.SystemMessageDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import toothpick.InjectConstructor

@InjectConstructor
class SystemMessageDataModelFactory(
    db: Db,
    accountsStore: AccountsStore
) {
    companion object {
        /**
         * Texts of 30 or more symbols are cut to 27 characters plus "...", so a shortened quote is
         * always exactly 30 characters long.
         */
        private const val MAX_MESSAGE_LENGTH_IN_SYMBOLS = 30
        private const val DOTS_LENGTH = 3
    }

    /**
     * Read once, when the factory is built. getUserName compares each actor id with this value.
     */
    private val mySenderId = accountsStore.getSenderId().senderId
    private val userDao = db.userDao
    private val messageDao = db.messageDao

    /**
     * Precondition: message.system must be non-null, or this throws a NullPointerException before
     * any branch runs.
     */
    fun buildSystemMessage(message: Message): SystemMessageDataModel {
        val systemMessage = message.system!!

        val type: SystemMessageDataModel.Type
        val resources: StringResources

        // Branches are tried in order, so if a payload carries several events, only the first
        // listed one is rendered.
        when {
            systemMessage.groupCreate != null -> {
                type = SystemMessageDataModel.Type.CHAT_CREATE
                resources =
                    StringResources.create(
                        R.string.mobile_group_create,
                        getUserName(systemMessage.groupCreate!!.userId()),
                        systemMessage.groupCreate!!.name!!.create()
                    )
            }
            systemMessage.groupRename != null -> {
                type = SystemMessageDataModel.Type.CHAT_RENAME
                resources =
                    StringResources.create(
                        R.string.mobile_group_rename,
                        getUserName(systemMessage.groupRename!!.userId()),
                        systemMessage.groupRename!!.name!!.create()
                    )
            }
            // The pinned message is looked up in the same chat as this system message. Only its
            // message id comes from the payload.
            systemMessage.messagePin != null -> {
                type = SystemMessageDataModel.Type.MESSAGE_PIN
                resources =
                    StringResources.create(
                        R.string.mobile_message_pinned,
                        getUserName(systemMessage.messagePin!!.userId()),
                        getTextOfMessage(
                            MessageId(
                                message.id.chatId,
                                systemMessage.messagePin!!.messageId!!
                            )
                        )
                    )
            }
            systemMessage.messageSystemUnpin != null -> {
                type = SystemMessageDataModel.Type.MESSAGE_UNPIN
                resources =
                    StringResources.create(
                        R.string.mobile_message_unpinned,
                        getUserName(systemMessage.messageSystemUnpin!!.userId()),
                        getTextOfMessage(
                            MessageId(
                                message.id.chatId,
                                systemMessage.messageSystemUnpin!!.messageId!!
                            )
                        )
                    )
            }
            systemMessage.participantAdd != null -> {
                type = SystemMessageDataModel.Type.PARTICIPANT_ADD
                // A null users list becomes an empty list, which joins to an empty name string
                // rather than throwing.
                resources =
                    StringResources.create(
                        R.string.mobile_participant_add,
                        getUserName(systemMessage.participantAdd!!.userId()),
                        getUsersNames(systemMessage.participantAdd!!.users ?: listOf()).create()
                    )
            }
            systemMessage.participantJoin != null -> {
                type = SystemMessageDataModel.Type.PARTICIPANT_JOIN
                resources =
                    StringResources.create(
                        R.string.mobile_participant_join,
                        getUserName(systemMessage.participantJoin!!.userId())
                    )
            }
            systemMessage.participantLeave != null -> {
                type = SystemMessageDataModel.Type.PARTICIPANT_LEAVE
                resources =
                    StringResources.create(
                        R.string.mobile_participant_leave,
                        getUserName(systemMessage.participantLeave!!.userId())
                    )
            }
            systemMessage.participantRemove != null -> {
                type = SystemMessageDataModel.Type.PARTICIPANT_REMOVE
                resources =
                    StringResources.create(
                        R.string.mobile_participant_remove,
                        getUserName(systemMessage.participantRemove!!.userId()),
                        getUsersNames(systemMessage.participantRemove!!.users ?: listOf()).create()
                    )
            }
            else -> {
                // An unrecognised or empty payload still yields a model, with the UNKNOWN type and
                // a fixed text.
                type = SystemMessageDataModel.Type.UNKNOWN
                resources = StringResources.create(R.string.mobile_system_messsage_unknown)
            }
        }

        return mapSystemMessage(message, resources, type)
    }

    private fun getTextOfMessage(messageId: MessageId): StringResources {
        val message = messageDao.getMessage(messageId)!!

        // Deletion is checked first, so a deleted message's leftover text or attachments are never
        // quoted.
        if (message.message.deleted) return StringResources.create(R.string.mobile_chat_message_deleted)

        if (message.message.message.isNullOrBlank()) {
            // Files take priority over media. Otherwise only the first media item decides between
            // image and video. With neither, the unsupported text is used.
            val resId = when {
                message.files.isNotEmpty() -> R.string.mobile_chat_message_file
                message.media.firstOrNull()?.isImage() == true -> R.string.mobile_chat_message_image
                message.media.firstOrNull()?.isImage() == false -> R.string.mobile_chat_message_video
                else -> R.string.mobile_system_messsage_unsupported
            }
            return StringResources.create(resId)
        } else {
            // Example: a 45-character text becomes its first 27 characters plus "...". A
            // 29-character text is kept whole. A text of exactly 30 characters is also shortened.
            val textMessage = if (message.message.message!!.length < MAX_MESSAGE_LENGTH_IN_SYMBOLS) {
                message.message.message ?: ""
            } else {
                message.message.message!!.subSequence(
                    0,
                    MAX_MESSAGE_LENGTH_IN_SYMBOLS - DOTS_LENGTH
                ).toString() + "..."
            }

            return textMessage.create()
        }
    }

    /**
     * For other users, a null lastName still leaves the space after firstName, e.g. "Ann ".
     */
    private fun getUserName(userId: Long) = if (userId == mySenderId) {
        StringResources.create(R.string.mobile_system_message_you)
    } else {
        val user = getUser(userId)
        "${user.firstName} ${user.lastName ?: ""}".create()
    }

    /**
     * joinToString uses its default ", " separator, e.g. ids [1, 2] give "Ann Lee, Bo ". Unlike
     * getUserName, the current account is not replaced by the "you" string here.
     */
    private fun getUsersNames(users: List<Long>) = users.joinToString {
        val user = getUser(it)
        "${user.firstName} ${user.lastName ?: ""}"
    }

    /**
     * This throws if no row exists for the id, and throws a ClassCastException if the stored
     * entity is not a User.
     */
    private fun getUser(userId: Long) = userDao.getEntityById(userId)!! as User
}
