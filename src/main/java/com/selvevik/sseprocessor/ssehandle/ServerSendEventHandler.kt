/*
 * Connects to a server-sent event stream, turns each event's JSON body into a typed payload and
 * passes it to an injected processor. subscribe opens the connection through RxSSE on the network
 * scheduler with a retry policy, and handleServerEvents picks one handler for each received event
 * by its type; most handlers parse the body and call the processor. The user-state event bundles
 * other events: they are replayed through the same dispatcher, and the last event of each group is
 * confirmed through a use case. Construction sets the last event id and connection parameters
 * before subscribe runs; unsubscribe disposes the stream.
 */
package com.selvevik.sseprocessor.ssehandle

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.UseCase
import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.JsonUtil
import com.selvevik.network.api.models.DeviceTokenRequest
import com.selvevik.network.api.models.PusherAccountRecoveryPayload
import com.selvevik.network.api.models.PusherAccountUpdatePayload
import com.selvevik.network.api.models.PusherAdditionalWorkspaceState
import com.selvevik.network.api.models.PusherBlockUserPayload
import com.selvevik.network.api.models.PusherChangeUnreadCountPayload
import com.selvevik.network.api.models.PusherClientPropertiesPayload
import com.selvevik.network.api.models.PusherGroupArchivePayload
import com.selvevik.network.api.models.PusherGroupCreateP2PPayload
import com.selvevik.network.api.models.PusherGroupCreatePayload
import com.selvevik.network.api.models.PusherGroupDeletePayload
import com.selvevik.network.api.models.PusherGroupEditAdminPayload
import com.selvevik.network.api.models.PusherGroupHidePayload
import com.selvevik.network.api.models.PusherGroupHistoryClearPayload
import com.selvevik.network.api.models.PusherGroupMeAddPayload
import com.selvevik.network.api.models.PusherGroupMeJoinPayload
import com.selvevik.network.api.models.PusherGroupMeLeavePayload
import com.selvevik.network.api.models.PusherGroupMeRemovePayload
import com.selvevik.network.api.models.PusherGroupMessagePinPayload
import com.selvevik.network.api.models.PusherGroupTransferOwnershipPayload
import com.selvevik.network.api.models.PusherGroupUpdateNotificationPayload
import com.selvevik.network.api.models.PusherGroupUpdatePayload
import com.selvevik.network.api.models.PusherGroupUpdatePinPayload
import com.selvevik.network.api.models.PusherGroupUserJoinPayload
import com.selvevik.network.api.models.PusherGroupUserLeavePayload
import com.selvevik.network.api.models.PusherGroupUserRemovePayload
import com.selvevik.network.api.models.PusherGroupUsersAddPayload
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
import com.selvevik.network.api.models.PusherOnlineStatusChangePayload
import com.selvevik.network.api.models.PusherOnlineStatusPayload
import com.selvevik.network.api.models.PusherReadPinnedMessagePayload
import com.selvevik.network.api.models.PusherUnblockUserPayload
import com.selvevik.network.api.models.PusherUserBeenBlockedPayload
import com.selvevik.network.api.models.PusherUserBeenUnblockedPayload
import com.selvevik.network.api.models.PusherUserDeletedPayload
import com.selvevik.network.api.models.PusherUserStatePayloadV2
import com.selvevik.network.api.models.PusherUserStickerPackAddPayload
import com.selvevik.network.api.models.PusherUserStickerPackDeletePayload
import com.selvevik.network.api.models.PusherUserStickerPackUpdatePayload
import com.selvevik.network.api.models.PusherUserUpdatePayload
import com.selvevik.network.api.models.PusherUserWorkspaceRolePayload
import com.selvevik.network.api.models.PusherUserWorkspaceUpdatePayload
import com.selvevik.network.api.models.PusherVoIPCallStartedPayload
import com.selvevik.network.di.ServerPathPusher
import com.selvevik.network.rxsse.EventType
import com.selvevik.network.rxsse.RxSSE
import com.selvevik.network.rxsse.ServerSentEvent
import com.selvevik.sseprocessor.domain.SendConfirmGroupEventUseCase
import com.selvevik.sseprocessor.processor.IProcessor

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements each listed handler interface with one method per event kind. The dispatcher in this
 * class is the only shown caller of those methods, and the injected processor receives each
 * payload that parses to a non-null value. The stream path is injected through the
 * ServerPathPusher qualifier.
 */
class ServerSendEventHandler @Inject constructor(
        @ServerPathPusher private val serverPathPusher: String,
        private val rxSse: RxSSE,
        private val deviceInfo: DeviceInfo,
        private val jsonUtil: JsonUtil,
        private val processor: IProcessor,
        private val sendConfirmGroupEventUseCase: SendConfirmGroupEventUseCase,
) : IHandleEventMessage, IHandleEventGroup,
        IHandleEventGroupMe, IHandleEventGroupUser, IHandleEventUser, IHandleEventAccount,
        IHandleEventUserStateCounter, IHandleEventUserWorkspace, IHandleEventOnlineStatus,
        IHandleEventSecondaryWorkspace, IHandleEventPing, IHandleEventVoIP {

    /**
     * Handle of the live stream subscription, set by subscribe and disposed and cleared by
     * unsubscribe; null means no subscription is held.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the confirm-group-event use case, added once in init. unsubscribe empties the list,
     * but pUserStateCounters calls the use case through its own field, not through this list.
     */
    private val useCases = mutableListOf<UseCase>()
    /**
     * Logout callback stored by subscribe before the stream is opened; nothing in this class calls
     * it, and it is internal so other code in the module can reach it.
     */
    internal var callbackLogout: (() -> Unit)? = null

    init {
        // Runs at construction, before any subscribe call, so the first connection already carries
        // the processor's last event start and the platform and version parameters.
        initParamLastEventId()
        useCases.add(sendConfirmGroupEventUseCase)
    }

    /**
     * Stores the callback, then connects; calling it again replaces both the callback and the
     * value held in disposable.
     */
    fun subscribe(func: () -> Unit) {
        callbackLogout = func
        // Connection work runs on the network scheduler. RetryWhenHandler receives this handler
        // and decides whether to resubscribe after an error, doOnError sees only errors that get
        // past the retry policy, and the final error is only logged. Each event is split into its
        // type and raw data string for the dispatcher.
        disposable = rxSse.connectTo(serverPathPusher)
                .subscribeOn(SchedulersProvider.network())
                .retryWhen(RetryWhenHandler(this))
                .doOnError(SubscribeErrorConsumer)
                .subscribe({ handleServerEvents(it.eventType(), it.data) }, { Timber.e(it) })
    }

    fun unsubscribe() {
        // Disposing ends the stream and any pending retries; the field is then nulled, so a second
        // unsubscribe finds null and does nothing.
        disposable?.dispose()
        disposable = null
        // Empties useCases; the sendConfirmGroupEventUseCase field itself stays set.
        useCases.clear()
    }

    //region initial methods
    internal fun initParamLastEventId() {
        // The processor supplies the id the stream resumes from; the method is internal, so module
        // code can run it again to refresh that id and the parameters.
        rxSse.setLastEventId(processor.lastEventStart())
        // Every connection identifies itself as the Android platform, with the app version read
        // from DeviceInfo.
        rxSse.setParams(DeviceTokenRequest.PlatformEnum.ANDROID, deviceInfo.appVersion())
    }
    //endregion

    //region start handle server sent events
    private fun handleServerEvents(sseType: EventType, data: String) {
        // Maps each listed event type to exactly one handler. Types not listed fall to the empty
        // else and are dropped without any log line, while CUSTOM_PUSHER_UNSUPPORTED is logged as
        // an error. A new event kind needs its own case here or it is silently ignored.
        // pUserStateCounters also calls this method for the events nested in its payload.
        when (sseType) {
            EventType.CUSTOM_PUSHER_UNSUPPORTED -> pUnsupportedEvent(sseType, data)
            EventType.USER_WORKSPACE_UPDATE -> pWorkspaceUpdate(data)
            EventType.USER_WORKSPACE_ROLE_UPDATE -> pUserWorkspaceUpdate(data)
            EventType.CLIENT_PROPERTIES -> pAccountClientProperties(data)
            EventType.ACCOUNT_UPDATE -> pAccountUpdate(data)
            EventType.ACCOUNT_RECOVERED -> pAccountRecovered(data)
            EventType.GROUP_CREATE -> pGroupCreate(data)
            EventType.GROUP_CREATE_P2P -> pGroupCreateP2p(data)
            EventType.GROUP_DELETE -> pGroupDelete(data)
            EventType.GROUP_ARCHIVE -> pGroupArchive(data)
            EventType.GROUP_HIDE -> pGroupHide(data)
            EventType.GROUP_HISTORY_CLEAR -> pGroupHistoryClear(data)
            EventType.GROUP_UPDATE -> pGroupUpdate(data)
            EventType.GROUP_UPDATE_NOTIFICATION -> pGroupUpdateNotification(data)
            EventType.GROUP_UPDATE_PIN -> pGroupUpdatePin(data)
            EventType.GROUP_MESSAGE_PIN -> pGroupMessagePin(data)
            EventType.GROUP_ME_ADD -> pGroupMeAdd(data)
            EventType.GROUP_ME_JOIN -> pGroupMeJoin(data)
            EventType.GROUP_ME_LEAVE -> pGroupMeLeave(data)
            EventType.GROUP_ME_REMOVE -> pGroupMeRemove(data)
            EventType.GROUP_USERS_ADD -> pGroupUserAdd(data)
            EventType.GROUP_USER_JOIN -> pGroupUserJoin(data)
            EventType.GROUP_USER_LEAVE -> pGroupUserLeave(data)
            EventType.GROUP_USER_REMOVE -> pGroupUserRemove(data)
            EventType.GROUP_EDIT_ADMIN -> pGroupAdminEdit(data)
            EventType.GROUP_TRANSFER_OWNERSHIP -> pGroupTransferOwnership(data)
            EventType.MESSAGE_CONFIRM_READ -> pMessageConfirmRead(data)
            EventType.MESSAGE_CONFIRM_ANY_READ -> pMessageConfirmAnyRead(data)
            EventType.MESSAGE_DELETE -> pMessageDelete(data)
            EventType.MESSAGE_SAVE_DRAFT -> pMessageDraftSave(data)
            EventType.MESSAGE_DELETE_DRAFT -> pMessageDraftDelete(data)
            EventType.MESSAGE -> pMessage(data)
            EventType.MESSAGE_UNHIDE_GROUP -> pMessageUnHideGroup(data)
            EventType.MESSAGE_UPDATE -> pMessageUpdate(data)
            EventType.MESSAGE_PIN -> pMessagePin(data)
            EventType.MESSAGE_UNPIN -> pMessageUnPin(data)
            EventType.MESSAGE_ADD_REACTION -> pMessageAddReaction(data)
            EventType.MESSAGE_DELETE_REACTION -> pMessageDeleteReaction(data)
            EventType.MESSAGE_USER_TYPING -> pMessageUserTypingPayload(data)
            EventType.USER_UPDATE -> pUserUpdate(data)
            EventType.USER_STICKER_PACK_ADD -> pUserStickerPackAdd(data)
            EventType.USER_STICKER_PACK_UPDATE -> pUserStickerPackUpdate(data)
            EventType.USER_STICKER_PACK_DELETE -> pUserStickerPackDelete(data)
            EventType.BLOCK_USER -> pUserBlock(data)
            EventType.UNBLOCK_USER -> pUserUnblock(data)
            EventType.USER_BEEN_BLOCKED -> pUserBeenBlocked(data)
            EventType.USER_BEEN_UNBLOCKED -> pUserBeenUnblocked(data)
            // USER_STATE is the only case whose handler feeds further events back into this same
            // dispatcher.
            EventType.USER_STATE -> pUserStateCounters(data)
            EventType.USER_DELETED -> pUserDeleted(data)
            EventType.ONLINE_USERS -> pOnlineStatusEvent(data)
            EventType.ONLINE_STATUS_CHANGE -> pOnlineStatusChangeEvent(data)
            EventType.ADDITIONAL_WORKSPACE_STATE -> pAdditionalWorkspaceState(data)
            EventType.INCREMENT_UNREAD_COUNT -> pIncrementUnreadCount(data)
            EventType.DECREMENT_UNREAD_COUNT -> pDecrementUnreadCount(data)
            EventType.VOICE_CALL_STARTED -> pVoIPStarted(data)
            EventType.READ_PINNED_MESSAGE -> pReadPinnedMessage(data)
            EventType.PING -> pPingEvent(data)
            else -> {
            }

        }
    }

    //endregion

    override fun pVoIPStarted(data: String) {
        // Same shape as most handlers below: parse the data into the payload class and hand the
        // result to the processor. A body that fails to parse or yields null never reaches the
        // processor.
        parse(PusherVoIPCallStartedPayload::class.java, data) {
            processor.processing(it)
        }
    }

    /**
     * This handler and pAccountRecovered are private rather than interface overrides, so only the
     * dispatcher in this class can reach them.
     */
    private fun pUserDeleted(data: String) {
        parse(PusherUserDeletedPayload::class.java, data) {
            processor.processing(it)
        }
    }

    private fun pAccountRecovered(data: String) {
        parse(PusherAccountRecoveryPayload::class.java, data) {
            processor.processing(it)
        }
    }

    /**
     * Deserializes data into kClass through JsonUtil. When the result is non-null it logs the
     * class name and the raw data at debug level and runs handle; a null result is skipped without
     * any log. handle runs inside the try, so exceptions thrown by the processor are caught and
     * logged here as well. A failing event therefore never reaches the subscriber's error path and
     * does not end the stream.
     */
    private fun <T : Any> parse(kClass: Class<T>, data: String, handle: (T) -> Unit) {
        try {
            val pusherGroupArchivePayload = jsonUtil.fromJson(kClass, data)
            if (pusherGroupArchivePayload != null) {
                Timber.d("${kClass.name}  $data")
                handle(pusherGroupArchivePayload)
            }
        } catch (e: Exception) {
            // Logs the exception and then the raw body, so the body that failed can be read back
            // from the log.
            Timber.e(e)
            Timber.e(data)
        }

    }

    private fun pUnsupportedEvent(sseType: EventType, data: String) {
        // Only logs the type name and raw data; nothing is parsed or forwarded.
        Timber.e("This event unsupported: ${sseType.name} \n $data")
    }

    override fun pOnlineStatusEvent(data: String) {
        parse(PusherOnlineStatusPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pOnlineStatusChangeEvent(data: String) {
        parse(PusherOnlineStatusChangePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pAdditionalWorkspaceState(data: String) {
        parse(PusherAdditionalWorkspaceState::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pIncrementUnreadCount(data: String) {
        parse(PusherChangeUnreadCountPayload::class.java, data) {
            // Increment and decrement share one payload class; only the processor method that is
            // called sets the direction.
            processor.processingIncrement(it)
        }
    }

    override fun pDecrementUnreadCount(data: String) {
        parse(PusherChangeUnreadCountPayload::class.java, data) {
            processor.processingDecrement(it)
        }
    }

    override fun pAccountClientProperties(data: String) {
        parse(PusherClientPropertiesPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pAccountUpdate(data: String) {
        parse(PusherAccountUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pWorkspaceUpdate(data: String) {
        parse(PusherUserWorkspaceUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserWorkspaceUpdate(data: String) {
        parse(PusherUserWorkspaceRolePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserStateCounters(data: String) {
        // Replays system events first, in list order, then group events, and only then passes the
        // whole payload to the processor. Nested events go through handleServerEvents, so each is
        // parsed and processed as if it had arrived on the stream alone. A nested parse failure is
        // caught inside that event's own parse call, and the loop goes on.
        parse(PusherUserStatePayloadV2::class.java, data) {
            // A null list is skipped. Each nested type is turned into a string with toString
            // before ServerSentEvent maps it to an EventType.
            it.systemGroupEvents?.forEach { pusherUserGroupStateSystem ->
                handleServerEvents(ServerSentEvent.eventType(pusherUserGroupStateSystem.type.toString()),
                        pusherUserGroupStateSystem.payload)
            }

            // groupBy keeps groups in order of first appearance, and events within each group in
            // their original order. Example: events (g1,id1), (g2,id2), (g1,id3) become
            // g1:[id1,id3] and g2:[id2], handled as id1, id3, confirm(g1,id3), id2,
            // confirm(g2,id2). A null list is skipped.
            it.groupEvents
                    ?.groupBy { it.groupId }
                    ?.forEach { event ->
                        event.value.forEach { pusherUserGroupState ->
                            handleServerEvents(ServerSentEvent.eventType(pusherUserGroupState.type),
                                    pusherUserGroupState.payload)

                            // Only the last event of each group is confirmed, with its group id
                            // and its own id, after that event has been dispatched. An exception
                            // thrown by execute is caught by the outer parse, which then skips all
                            // later events and the final processor call.
                            if (event.value.last() == pusherUserGroupState) {
                                sendConfirmGroupEventUseCase.execute(SendConfirmGroupEventUseCase.Request(pusherUserGroupState.groupId, pusherUserGroupState.id))
                            }
                        }
                    }

            // Runs after every nested event has been dispatched and confirmed.
            processor.processing(it)
        }
    }

    override fun pGroupCreate(data: String) {
        parse(PusherGroupCreatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupCreateP2p(data: String) {
        // Differs from pGroupCreate only in the payload class it parses.
        parse(PusherGroupCreateP2PPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupDelete(data: String) {
        parse(PusherGroupDeletePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupArchive(data: String) {
        parse(PusherGroupArchivePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupHide(data: String) {
        parse(PusherGroupHidePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupHistoryClear(data: String) {
        parse(PusherGroupHistoryClearPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUpdate(data: String) {
        parse(PusherGroupUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUpdateNotification(data: String) {
        parse(PusherGroupUpdateNotificationPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUpdatePin(data: String) {
        parse(PusherGroupUpdatePinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupMessagePin(data: String) {
        parse(PusherGroupMessagePinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupMeAdd(data: String) {
        // From here on, each handler differs from its neighbours only in the payload class it
        // parses; that class is the only difference between these calls to processor.processing.
        parse(PusherGroupMeAddPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupMeJoin(data: String) {
        parse(PusherGroupMeJoinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupMeRemove(data: String) {
        parse(PusherGroupMeRemovePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupMeLeave(data: String) {
        parse(PusherGroupMeLeavePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUserAdd(data: String) {
        parse(PusherGroupUsersAddPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUserJoin(data: String) {
        parse(PusherGroupUserJoinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUserRemove(data: String) {
        parse(PusherGroupUserRemovePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupUserLeave(data: String) {
        parse(PusherGroupUserLeavePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupAdminEdit(data: String) {
        parse(PusherGroupEditAdminPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pGroupTransferOwnership(data: String) {
        parse(PusherGroupTransferOwnershipPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageConfirmRead(data: String) {
        // Confirm-read and confirm-any-read are separate event types with separate payload
        // classes, each reached from its own dispatcher case.
        parse(PusherMessageConfirmReadPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageConfirmAnyRead(data: String) {
        parse(PusherMessageConfirmAnyReadPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageDelete(data: String) {
        parse(PusherMessageDeletePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageDraftSave(data: String) {
        parse(PusherMessageSaveDraftPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageDraftDelete(data: String) {
        parse(PusherMessageDeleteDraftPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessage(data: String) {
        // Reached for the MESSAGE event type; as elsewhere, only a non-null parsed payload is
        // forwarded.
        parse(PusherMessagePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageUnHideGroup(data: String) {
        parse(PusherMessageUnhideGroupPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageUpdate(data: String) {
        parse(PusherMessageUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessagePin(data: String) {
        parse(PusherMessagePinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageUnPin(data: String) {
        parse(PusherMessageUnpinPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageAddReaction(data: String) {
        parse(PusherMessageReactionAddPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageDeleteReaction(data: String) {
        parse(PusherMessageReactionDeletePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pMessageUserTypingPayload(data: String) {
        // Runs for every MESSAGE_USER_TYPING event, and, as with every parsed event, parse logs
        // the full body at debug level each time.
        parse(PusherMessageUserTypingPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserUpdate(data: String) {
        parse(PusherUserUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserStickerPackAdd(data: String) {
        parse(PusherUserStickerPackAddPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserStickerPackUpdate(data: String) {
        parse(PusherUserStickerPackUpdatePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserStickerPackDelete(data: String) {
        parse(PusherUserStickerPackDeletePayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserBlock(data: String) {
        parse(PusherBlockUserPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserUnblock(data: String) {
        parse(PusherUnblockUserPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserBeenBlocked(data: String) {
        parse(PusherUserBeenBlockedPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pUserBeenUnblocked(data: String) {
        parse(PusherUserBeenUnblockedPayload::class.java, data) {
            processor.processing(it)
        }
    }

    override fun pReadPinnedMessage(data: String) {
        // This is the last event kind the dispatcher parses; PING below is matched but its body is
        // never parsed.
        parse(PusherReadPinnedMessagePayload::class.java, data) {
            processor.processing(it)
        }
    }

    /** Ping events are ignored. */
    override fun pPingEvent(data: String) {
    }

}
