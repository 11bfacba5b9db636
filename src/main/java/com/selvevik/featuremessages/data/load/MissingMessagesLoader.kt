/*
 * Fills gaps in a chat's sequence of global messages between two positions by asking the API for
 * messages around a known neighbour and saving what comes back. loadMissingMessages walks the
 * known messages, which it assumes are sorted by ascending position. For each hole before the
 * first, between two neighbours or after the last, it calls loadMessages with a count in the
 * matching direction. With no known messages it anchors on the nearest stored message outside the
 * range instead. The single-message loaders check the database before the API, every API call
 * blocks the caller, and failures come back as null rather than exceptions.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessagesAroundRequest
import toothpick.InjectConstructor

/** Finds missing messages based on api. Incoming list should contain any global message holes. */
@InjectConstructor
class MissingMessagesLoader(
    private val messageControllerApi: MessageControllerApi,
    db: Db,
    private val savingMessagesDataSource: SavingMessagesDataSource
) {
    private val messageDao: MessageDao = db.messageDao
    private val counterDao: CounterDao = db.counterDao

    /**
     * Returns only newly loaded and saved messages, not the existing ones. Example: known
     * positions 10, 11, 14 with start 8 and last 16 give three requests: 2 older than 10, 2 newer
     * than 11 (14-11-1), and 2 newer than 14. A failed request stops the walk and returns what was
     * gathered so far.
     */
    fun loadMissingMessages(
            chatId: Long,
            existingGlobalMessages: List<MessageWithAttachments>,
            startPosition: Long,
            lastPosition: Long
    ): List<MessageWithAttachments> {
        val missingMessages = mutableListOf<MessageWithAttachments>()
        existingGlobalMessages
                .forEachIndexed { i, (message) ->
                    // Start
                    if (i == 0 && message.position > startPosition) {
                        missingMessages += loadMessages(chatId, message.internalCounterId, message.id.messageId, 0, message.position - startPosition)
                                ?: return missingMessages
                    }

                    // Middle + End
                    if (i + 1 == existingGlobalMessages.size) {
                        if (message.position < lastPosition) {
                            missingMessages += loadMessages(chatId, message.internalCounterId, message.id.messageId, lastPosition - message.position)
                                    ?: return missingMessages
                        }
                    } else {
                        val nextMessage = existingGlobalMessages[i + 1].message
                        if (nextMessage.position != message.position + 1) {
                            missingMessages += loadMessages(chatId, message.internalCounterId, message.id.messageId, nextMessage.position - message.position - 1)
                                    ?: return missingMessages
                        }
                    }
                }

        // With nothing known inside the range, the closer of the nearest stored messages outside
        // it becomes the anchor. On equal distance the older side wins, and if neither side is
        // stored nothing is loaded.
        if (existingGlobalMessages.isEmpty()) {
            val lastOlderMessage = messageDao.findNearestGlobalMessageOlder(chatId, startPosition)
            val firstNewerMessage = messageDao.findNearestGlobalMessageNewer(chatId, lastPosition)

            val older = lastOlderMessage?.run { startPosition - position }
            val newer = firstNewerMessage?.run { position - lastPosition }

            // The nearest known message is from the older side
            if (older != null && (newer == null || older <= newer)) {
                // Example: an older anchor at 5 with start 8 and last 12 asks for 7 newer
                // messages, positions 6 to 12, and the filter keeps 8 to 12.
                missingMessages += loadMessages(chatId, lastOlderMessage!!.internalCounterId, lastOlderMessage.id.messageId, lastPosition - lastOlderMessage.position)
                        ?.filter { it.message.position >= startPosition } ?: return missingMessages
            }

            // The nearest known message is from the newer side
            else if (newer != null && (older == null || newer <= older)) {
                missingMessages += firstNewerMessage!!.run {
                    // Asks for messages older than the anchor back to startPosition, then drops
                    // any beyond lastPosition.
                    loadMessages(chatId, internalCounterId, id.messageId, previousMessagesLimit = position - startPosition)
                        ?.filter { it.message.position <= lastPosition }
                        ?: return missingMessages
                }
            }
        }

        return missingMessages
    }

    fun loadMessage(
            chatId: Long,
            globalMessageId: Long,
            internalCounterId: Long
    ): MessageWithAttachments? {
        // Database first; on a miss, an API failure yields null instead of propagating.
        return messageDao.getMessage(internalCounterId, globalMessageId)
                ?: try {
                    loadMessageFromApi(chatId, globalMessageId, internalCounterId)
                } catch (exception: Exception) {
                    null
                }
    }

    fun loadMessage(
            globalMessageId: Long,
            internalCounterId: Long
    ): MessageWithAttachments? {
        return messageDao.getMessage(internalCounterId, globalMessageId)
            ?: try {
                // The chat id is the counter's groupId; a missing counter throws, and the catch
                // turns that into null.
                loadMessageFromApi(
                        counterDao.getEntityById(internalCounterId)?.groupId ?: throw NullPointerException(),
                        globalMessageId,
                        internalCounterId)
            } catch (exception: Exception) {
                null
            }
    }

    private fun loadMessageFromApi(
            chatId: Long,
            globalMessageId: Long,
            internalCounterId: Long
    ): MessageWithAttachments {
        // Blocks until the API answers, then returns the form saved for internalCounterId.
        return messageControllerApi.getMessage(MessageRequest(chatId, globalMessageId)).blockingGet()
                .run { savingMessagesDataSource.saveMessageWithAttachments(this, internalCounterId) }
    }

    private fun loadMessages(
            chatId: Long,
            internalCounterId: Long,
            targetMessageId: Long,
            nextMessageLimit: Long = 0,
            previousMessagesLimit: Long = 0
    ): List<MessageWithAttachments>? {
        return try {
            // Only nextMessageLimit decides which end of the response is dropped, so any call with
            // a newer limit drops the first element and a call without one drops the last.
            messageControllerApi.getMessagesAround(MessagesAroundRequest(chatId, targetMessageId, nextMessageLimit.toInt(), previousMessagesLimit.toInt()))
                    .map { receivedMessages ->
                            // Drop the first or last message depending on load direction
                            val cleanReceivedMessages = if (nextMessageLimit == 0L) receivedMessages.dropLast(1) else receivedMessages.drop(1)
                            // Returns the saved list; any failure here, including during the
                            // blocking wait, becomes null so callers stop early.
                            savingMessagesDataSource.saveMessagesWithAttachments(cleanReceivedMessages, internalCounterId)
                    }
                    .blockingGet()
        } catch (exception: Exception) {
            null
        }
    }
}
