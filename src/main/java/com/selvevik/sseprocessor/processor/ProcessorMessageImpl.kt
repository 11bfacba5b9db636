/*
 * Message-related push events are applied to local data here: each processing overload takes one
 * payload and hands its fields to Repository. Read confirmations also update
 * UnreadMessagesManager, and this happens before the opponent's seen position is recorded in the
 * repository. Every method runs synchronously and returns nothing.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.datacore.manager.ReadState
import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.datacore.mappers.mapLastMessageDb
import com.selvevik.db.entity.message.MessageId
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.PusherMessageConfirmAnyReadPayload
import com.selvevik.network.api.models.PusherMessageConfirmReadPayload
import com.selvevik.network.api.models.PusherMessageDeleteDraftPayload
import com.selvevik.network.api.models.PusherMessageDeletePayload
import com.selvevik.network.api.models.PusherMessagePayload
import com.selvevik.network.api.models.PusherMessagePinPayload
import com.selvevik.network.api.models.PusherMessageReactionAddPayload
import com.selvevik.network.api.models.PusherMessageReactionDeletePayload
import com.selvevik.network.api.models.PusherMessageSaveDraftPayload
import com.selvevik.network.api.models.PusherMessageUnhideGroupPayload
import com.selvevik.network.api.models.PusherMessageUnpinPayload
import com.selvevik.network.api.models.PusherMessageUpdatePayload
import com.selvevik.network.api.models.PusherMessageUserTypingPayload
import com.selvevik.network.api.models.PusherReadPinnedMessagePayload
import com.selvevik.sseprocessor.data.Repository

import javax.inject.Inject

class ProcessorMessageImpl @Inject constructor(
    private val repository: Repository,
    private val unreadMessagesManager: UnreadMessagesManager
) : IProcessorMessage {
    /**
     * New and edited messages take the same path, each wrapped in a one-element list for
     * Repository.insertMessages. Any difference between inserting and updating is therefore
     * decided by the repository.
     */
    override fun processing(data: PusherMessageUpdatePayload) {
        repository.insertMessages(listOf(data.message))
    }

    override fun processing(data: PusherMessagePayload) {
        repository.insertMessages(listOf(data.message))
    }

    /**
     * Pinning passes the whole message object, while unpinning below needs only the message id.
     * Both carry pinId so the repository can match the specific pin.
     */
    override fun processing(data: PusherMessagePinPayload) {
        repository.pinMessage(data.groupId, data.message, data.userId, data.pinId)
    }

    override fun processing(data: PusherMessageUnpinPayload) {
        repository.unpinMessage(data.groupId, data.messageId, data.pinId)
    }

    /**
     * Reactions are keyed by group, message, reaction and user, so removal must supply the same
     * four values that addition used.
     */
    override fun processing(data: PusherMessageReactionAddPayload) {
        repository.addReaction(data.groupId, data.messageId, data.reaction, data.userId)
    }

    override fun processing(data: PusherMessageReactionDeletePayload) {
        repository.removeReaction(data.groupId, data.messageId, data.reaction, data.userId)
    }

    override fun processing(data: PusherMessageUnhideGroupPayload) {
        data.message
    }

    /**
     * The draft is stored only when both the group id and the draft are non-null. Otherwise the
     * event is dropped and nothing is saved.
     */
    override fun processing(data: PusherMessageSaveDraftPayload) {
        val groupId = data.group?.id
        val draft: DraftMessage? = data.draft
        if (groupId != null && draft != null)
            repository.saveGroupDraft(groupId, draft, data.draftId)
        val draftDiff = data.draftText
    }

    /**
     * Deletion is keyed by group id alone, so it clears that group's draft without needing any
     * draft id.
     */
    override fun processing(data: PusherMessageDeleteDraftPayload) {
        with(data.group.id) {
            repository.deleteGroupDraft(this)
        }
    }

    /**
     * The whole message object is handed over rather than just its id.
     */
    override fun processing(data: PusherMessageDeletePayload) {
        repository.deleteMessage(data.message)
    }

    /**
     * When the payload carries the message, a full ReadState is built, including the last message
     * mapped by mapLastMessageDb. Without it, only the id and position go to onMessageConfirmRead.
     */
    override fun processing(data: PusherMessageConfirmReadPayload) {
        val message: Message? = data.message
        if (message != null) {
            unreadMessagesManager.onNewReadState(
                ReadState(
                    MessageId(data.groupId, data.messageId),
                    data.messagePosition,
                    data.counter,
                    mapLastMessageDb(message)
                )
            )
        } else {
            unreadMessagesManager.onMessageConfirmRead(
                MessageId(
                    data.groupId,
                    data.messageId
                ),
                data.messagePosition
            )
        }
        // This runs in both branches, after UnreadMessagesManager has been updated.
        repository.updateCounterOpponentSeenId(data.groupId, data.userId, data.messageId)

    }

    /**
     * Unlike the read confirmation above, this event leaves UnreadMessagesManager untouched and
     * only moves the opponent's seen id.
     */
    override fun processing(data: PusherMessageConfirmAnyReadPayload) {
        repository.updateCounterOpponentSeenId(data.groupId, data.userId, data.messageId)
    }

    /**
     * Only group and user are recorded, because the payload passes no timestamp or typing flag.
     */
    override fun processing(data: PusherMessageUserTypingPayload) {
        repository.updateTypingInCounter(data.groupId, data.userId)
    }


    override fun processing(data: PusherReadPinnedMessagePayload) {
        repository.readPinnedMessage(data.groupId, data.pinId)
    }


}
