/*
 * Manages pinned messages in a chat by combining a local database source, a network source and an
 * in-memory list of the last built pin models. getPinMessagesByChatId fills that list,
 * unpinMessageWithUpdating removes entries from it, and joinChatByChatId reads it, so the last two
 * see only what a previous load stored. Writes that touch both sources are chained with andThen,
 * so the second source is used only after the first completes.
 */
package com.ralteno.featuremessagespin.data

import com.ralteno.featuremessagespin.data.mapper.Mapper
import com.ralteno.featuremessagespin.data.model.ChatInfoDataModel
import com.ralteno.featuremessagespin.data.model.LightPinnedMessageDataModel
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.ralteno.featuremessagespin.data.model.UserTypeDataModel
import com.selvevik.db.entity.user.User
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    /**
     * Holds the result of the last successful getPinMessagesByChatId. It is cleared and refilled
     * on each load and edited in place by unpinMessageWithUpdating, which emits this same mutable
     * instance rather than a copy.
     */
    private val savedPinnedMessaged = mutableListOf<PinMessageDataModel>()

    override fun pinMessage(chatId: Long, messageId: Long): Completable {
        return networkSource.pinMessage(chatId, messageId)
    }

    /**
     * The local row is deleted first. The network unpin is subscribed only after that succeeds, so
     * a failed delete skips the server call, while a failed server call leaves the local row
     * already gone.
     */
    override fun unpinMessage(chatId: Long, messageId: Long, pinId: Long): Completable {
        return dataBaseSource.deletePinnedMessageByPinId(pinId)
            .andThen(networkSource.unpinMessage(chatId, messageId, pinId))
    }

    override fun unpinMessageWithUpdating(
        chatId: Long,
        messageId: Long,
        pinId: Long
    ): Single<List<PinMessageDataModel>> {
        // Uses the same delete-then-network order as unpinMessage, and the list is emitted only
        // after both complete.
        return dataBaseSource.deletePinnedMessageByPinId(pinId)
            .andThen(networkSource.unpinMessage(chatId, messageId, pinId))
            .toSingle {
                // Only the first entry with this pinId is removed. If none matches, the list is
                // emitted unchanged.
                val itemForRemoving = savedPinnedMessaged.find {
                    it.pinId == pinId
                }
                itemForRemoving?.let {
                    savedPinnedMessaged.remove(it)
                }
                savedPinnedMessaged
            }
    }

    /**
     * This runs in the reverse order of unpinning: the local counter is updated only after the
     * server accepts the read.
     */
    override fun readPinnedMessage(chatId: Long, messageId: Long, pinId: Long): Completable {
        return networkSource
            .readPinnedMessage(chatId, messageId, pinId)
            .andThen(dataBaseSource.updateCounterAfterReadPinMessage(chatId, pinId))

    }

    override fun getLightPinnedMessageByMessageId(messageId: Long): Single<LightPinnedMessageDataModel> {
        return dataBaseSource.getPinnedMessageByMessageId(messageId)
            .map {
                mapper.toLightPinnedMessageDataModel(it)
            }
    }

    /**
     * The current user id is read when the Single is subscribed, not when this method is called.
     */
    override fun getUserTypeById(userId: Long): Single<UserTypeDataModel> {
        return Single.create {
            val currentUserId = dataBaseSource.getCurrentUserId()

            if (userId == currentUserId) {
                it.onSuccess(UserTypeDataModel.CURRENT)
            } else {
                it.onSuccess(UserTypeDataModel.ANOTHER)
            }
        }

    }

    /**
     * Builds pin models in three stages. First it loads the pin rows and their messages and
     * resolves forward authors. Then it attaches the chat counter. Finally it resolves message
     * senders and stores the result in the cache. For example, with 3 pin rows whose messages are
     * found for only 2, and a sender found for only 1 of those 2, the emitted list has 1 item.
     */
    override fun getPinMessagesByChatId(chatId: Long): Single<List<PinMessageDataModel>> {
        return dataBaseSource.getPinnedMessageByChatId(chatId)
            .flatMap { pinnedMessages ->
                dataBaseSource.getMessagesByIds(
                    pinnedMessages.map { it.serverMessageId }
                )
                    .map { messagesWithAttachments ->
                        val users: List<User> = messagesWithAttachments
                            .mapNotNull { entity ->
                                dataBaseSource.getUserById(entity.message.forward?.userId)
                            }

                        pinnedMessages
                            .mapNotNull { pinnedMessage ->
                                val messageId = pinnedMessage.serverMessageId


                                // A pin whose message is not in the database yields null, and
                                // mapNotNull drops it.
                                val messageWithAttachments =
                                    messagesWithAttachments.find {
                                        it.message.id.messageId == messageId
                                    }

                                messageWithAttachments?.let {
                                    val forwardEndpoint =
                                        users.find { user ->
                                            user.id == it.message.forward?.userId
                                        }

                                    // The message lookup repeats the find that produced it above,
                                    // so it returns that same entity.
                                    mapper.toPinHolder(
                                        pinId = pinnedMessage.pinId,
                                        pinnedMessageUserId = pinnedMessage.userId,
                                        currentUserId = dataBaseSource.getCurrentUserId(),
                                        message = messagesWithAttachments.find { entity ->
                                            entity.message.id.messageId == messageId
                                        }!!,
                                        forwardUser = forwardEndpoint
                                    )
                                }
                            }
                    }
            }
            .flatMap { pinned ->
                dataBaseSource.getCounterByChatId(chatId)
                    .map {
                        // The counter is paired with the holders so the next stage can read the
                        // admin role from it.
                        Pair(it, pinned)
                    }
            }
            .flatMap { entityListWithPaired ->
                val pinnedWithAttachments = entityListWithPaired.second
                // Every sender is fetched in one query. Holders whose sender is not found are
                // dropped.
                dataBaseSource.getUsersByIds(pinnedWithAttachments
                    .map { it.messageWithAttachments.message.senderId })
                    .map { senderUsers ->
                        pinnedWithAttachments
                            .mapNotNull { pinnedHolder ->
                                val senderId = pinnedHolder.messageWithAttachments.message.senderId

                                val messageSenderEndpoint =
                                    senderUsers.find { it.id == senderId }

                                messageSenderEndpoint?.let {
                                    mapper.toPinMessageDataModel(
                                        pinId = pinnedHolder.pinId,
                                        isAdminRole = entityListWithPaired.first.isOwnerOrAdmin(),
                                        pinnedMessageUserId = pinnedHolder.pinnedMessageUserId,
                                        currentUserId = pinnedHolder.currentUserId,
                                        messageWithAttachments = pinnedHolder.messageWithAttachments,
                                        user = messageSenderEndpoint,
                                        forwardUser = pinnedHolder.forwardMessage
                                    )
                                }
                            }.also { endpoints ->
                                savedPinnedMessaged.clear()
                                // The cache is replaced only when the whole chain reaches this
                                // point. An earlier error leaves the previous contents untouched.
                                savedPinnedMessaged.addAll(endpoints)
                            }
                    }
            }
    }

    override fun joinChatByChatId(chatId: Long): Single<ChatInfoDataModel> {
        return dataBaseSource.getCounterByChatId(chatId)
            .flatMap {
                // This is true when any cached pin message carries the counter's uniq as its
                // internalCounterId. It is false when the cache is empty.
                val itemWithCurrentCounterIdExists = savedPinnedMessaged.any { item ->
                    item.messageDataModel.internalCounterId == it.uniq
                }

                val dataModel = ChatInfoDataModel(
                    internalCounterId = it.uniq,
                    isCurrentChat = itemWithCurrentCounterIdExists
                )

                // An already joined chat skips the network call. Otherwise the chat's invite link,
                // or an empty string when it is null, is sent to joinGroup. The same dataModel is
                // emitted whatever the join returns.
                if (it.isJoined) {
                    Single.just(dataModel)
                } else {
                    dataBaseSource.getChatById(chatId)
                        .flatMap { chatEntity ->
                            networkSource.joinGroup(chatEntity.inviteLink ?: "")
                                .map {
                                    dataModel
                                }
                        }
                }
            }
    }


}
