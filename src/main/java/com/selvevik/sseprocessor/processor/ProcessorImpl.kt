/*
 * ProcessorImpl is a single object that answers every processor interface the push-event handling
 * needs, without doing any work itself. Kotlin class delegation forwards each member of the eleven
 * interfaces to the matching instance injected through the constructor. So a call such as
 * processing(payload) reaches whichever delegate's interface declares an overload for that payload
 * type. The class holds no state of its own. Any caching, storage or ordering rules belong to the
 * delegates, and a delegate can be swapped in the injection graph without touching this file.
 */
package com.selvevik.sseprocessor.processor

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

import javax.inject.Inject

/**
 * Each constructor parameter is paired one-to-one with a "by" clause below. Adding a new processor
 * interface therefore takes both a new parameter and a new delegation entry, or its methods will
 * not be reachable through this object. The overloads across delegates are told apart only by
 * payload type. If two of these interfaces ever declared the same member signature, Kotlin would
 * refuse to compile this class until that member were overridden here explicitly. Construction
 * goes through javax.inject, so the graph must be able to supply all eleven delegates.
 */
internal class ProcessorImpl @Inject constructor(
    private val prAccount: IProcessorAccount,
    private val prGroup: IProcessorGroup,
    private val pGroupMe: IProcessorGroupMe,
    private val prGroupUser: IProcessorGroupUser,
    private val pMessage: IProcessorMessage,
    private val pUser: IProcessorUser,
    private val pUserState: IProcessorUserState,
    private val pUserWorkspace: IProcessorUserWorkspace,
    private val pOnlineStatus: IProcessorOnlineStatus,
    private val pSecondaryWorkspace: IProcessorSecondaryWorkspace,
    private val pVoIPProvider: IProcessorVoIP

) : IProcessor,
    IProcessorAccount by prAccount,
    IProcessorGroup by prGroup,
    IProcessorGroupMe by pGroupMe,
    IProcessorGroupUser by prGroupUser,
    IProcessorMessage by pMessage,
    IProcessorUser by pUser,
    IProcessorUserState by pUserState,
    IProcessorUserWorkspace by pUserWorkspace,
    IProcessorOnlineStatus by pOnlineStatus,
    IProcessorSecondaryWorkspace by pSecondaryWorkspace,
    IProcessorVoIP by pVoIPProvider
