/*
 * Drives a chat screen's header state. It subscribes to chat details, connection state and
 * deactivation state, folds each emission into one ChatInfoUiModel and publishes it as
 * VmState.ChatInfo. It also turns VmActions into navigation, group-info read-status updates and
 * VoIP call screens. All three subscriptions start in init and write the same chatInfoUiModel
 * through copy, so each emission keeps the fields set by the other streams. The raw ChatInfoData
 * from the chat-details stream is kept in chatInfoData, and most action handlers read it; until it
 * first arrives, those handlers do nothing.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.db.entity.group.Group
import com.selvevik.featureConnectionState.domain.GetConnectionStateUseCase
import com.selvevik.featureConnectionState.presentation.mapper.ConnectionStateUIMapper
import com.selvevik.featurechatinfo.domain.ChatInfoUseCase
import com.selvevik.featurechatinfo.domain.GetChatDeactivateStateUseCase
import com.selvevik.featurechatinfo.domain.UpdateGeneralGroupInfoMessageReadStatusUseCase
import com.selvevik.featurechatinfo.domain.UpdateRandomGroupInfoMessageReadStatusUseCase
import com.selvevik.featurechatinfo.domain.UpdateSavedGroupInfoMessageReadStatusUseCase
import com.selvevik.featurechatinfo.presentation.model.ChatDescriptionUiModel
import com.selvevik.featurechatinfo.presentation.model.ChatInfoMessageMenuTypeUIModel
import com.selvevik.featurechatinfo.presentation.model.ChatInfoUiModel
import com.selvevik.featurechatinfo.presentation.model.GroupInfoMessageUiModel
import com.selvevik.featurechatinfo.presentation.model.VoIPGroupActiveCallConnectedUserUIModel
import com.selvevik.featurechatinfo.presentation.model.VoIPGroupActiveCallUIModel
import com.selvevik.featurechatinfo.presentation.model.VoIPGroupInformationActiveCallUIModel
import com.selvevik.featurechatinfo.presentation.model.VoIPP2PActiveCallUIModel
import com.selvevik.featurechatinfo.presentation.model.VoIPUserActiveCallUiModel
import com.selvevik.featuremessages.ChatModule
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.domain.RequireTargetMessageUseCase
import com.selvevik.featurevoip.domain.group.GetVoIPGroupCallConnectedUserUseCase
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.voip.group.VoIPGroupConnectedUserExtra
import com.selvevik.shareui.voip.group.VoIPGroupInformationExtra
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PUserExtra

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Receives the use cases both as fields and as arguments to BaseViewModel. connectionStateUIMapper
 * and the subscription use cases are plain parameters, used only inside init.
 */
internal class ChatInfoViewModel @Inject constructor(
    private val internalCounterId: ChatModule.InternalCounterId,
    chatInfoUseCase: ChatInfoUseCase,
    getConnectionStateUseCase: GetConnectionStateUseCase,
    getChatDeactivateStateUseCase: GetChatDeactivateStateUseCase,
    connectionStateUIMapper: ConnectionStateUIMapper,

    internal val uiMapper: UiMapper,
    private val requireTargetMessageUseCase: RequireTargetMessageUseCase,
    private val updateGeneralGroupInfoMessageReadStatusUseCase: UpdateGeneralGroupInfoMessageReadStatusUseCase,
    private val updateRandomGroupInfoMessageReadStatusUseCase: UpdateRandomGroupInfoMessageReadStatusUseCase,
    private val updateSavedGroupInfoMessageReadStatusUseCase: UpdateSavedGroupInfoMessageReadStatusUseCase,

    internal val getVoIPGroupCallConnectedUserUseCase: GetVoIPGroupCallConnectedUserUseCase
) : BaseViewModel<VmAction, VmState>(
    chatInfoUseCase,
    getConnectionStateUseCase,
    getChatDeactivateStateUseCase,
    getChatDeactivateStateUseCase,
    updateGeneralGroupInfoMessageReadStatusUseCase,
    updateRandomGroupInfoMessageReadStatusUseCase,
    updateSavedGroupInfoMessageReadStatusUseCase,
    getVoIPGroupCallConnectedUserUseCase
) {

    /**
     * Wraps the module's counter value. It is the request key for the chat-details and
     * deactivation streams.
     */
    private val uniqueCounterId = UniqCounterId(internalCounterId.value)
    /**
     * Null until the chat-details stream first emits. Search, pin, preview and call actions read
     * it and skip work while it is null.
     */
    private var chatInfoData: ChatInfoUseCase.ChatInfoData? = null
    /**
     * The single accumulated UI model that every subscription updates and republishes.
     */
    private var chatInfoUiModel = ChatInfoUiModel()
    override val stateScheduler: Scheduler? = null


    init {
        chatInfoUseCase.execute(
            ChatInfoUseCase.Request(uniqueCounterId.value),
            {
                // Stored before mapping so that later actions use the same data the UI was built
                // from.
                chatInfoData = it
                // A missing avatarDataModel yields the empty avatar, so avatarUiModel is never
                // null from this path.
                val avatar = it.avatarDataModel?.let(AvatarUiModelCreator::create)
                    ?: AvatarUiModelCreator.emptyAvatar()

                // copy keeps connectionState and isDeactivated from the other streams. Enums are
                // converted by name with valueOf, so a data constant with no same-named UI
                // constant throws IllegalArgumentException. For example, group info type GENERAL
                // maps to GroupInfoMessageUiModel.Type.GENERAL.
                chatInfoUiModel = chatInfoUiModel.copy(
                    chatId = it.chatId,
                    avatarUiModel = avatar,
                    description = ChatDescriptionUiModel(
                        it.description.value,
                        it.description.attrResColorId,
                        it.description.isTyping
                    ),
                    showInput = it.input,
                    groupInfoMessage = it.groupInfoMessage?.let { message ->
                        GroupInfoMessageUiModel(
                            message.groupDescription,
                            message.isGroupInfoMessageRead,
                            GroupInfoMessageUiModel.Type.valueOf(message.type.name)
                        )
                    },
                    menuType = ChatInfoMessageMenuTypeUIModel.valueOf(it.menuTypeDataModel.name),
                    voIPP2PActiveCall = it.voIPP2PCall?.let {
                        // Built only when the data holds a P2P call, otherwise voIPP2PActiveCall
                        // is null. The inner it shadows the chat data here.
                        VoIPP2PActiveCallUIModel(
                            initiator = VoIPUserActiveCallUiModel(
                                id = it.initiatorUser.id,
                                firstName = it.initiatorUser.firstName,
                                secondName = it.initiatorUser.secondName,
                                avatar = it.initiatorUser.avatar
                            ),
                            opponent = VoIPUserActiveCallUiModel(
                                id = it.opponentUser.id,
                                firstName = it.opponentUser.firstName,
                                secondName = it.opponentUser.secondName,
                                avatar = it.opponentUser.avatar
                            )
                        )
                    },
                    voIPGroupActiveCall = it.voIPGroupCall?.let { model ->
                        VoIPGroupActiveCallUIModel(
                            callId = model.callId,
                            group = VoIPGroupInformationActiveCallUIModel(
                                id = model.groupInformation.id,
                                name = model.groupInformation.name,
                                avatar = UserImage(
                                    model.groupInformation.id,
                                    model.groupInformation.avatar,
                                    buildString {
                                        // The placeholder text is the first character of the group
                                        // name. Name "Design" gives "D", and a null or empty name
                                        // gives "".
                                        append(model.groupInformation.name?.firstOrNull() ?: "")
                                    }
                                )
                            ),
                            connectedUser = VoIPGroupActiveCallConnectedUserUIModel(
                                id = model.connectedUser.id,
                                fullName = listOfNotNull(
                                    model.connectedUser.firstName,
                                    model.connectedUser.secondName
                                ).joinToString(" "),
                                avatar = UserImage(
                                    model.connectedUser.id,
                                    model.connectedUser.avatar,
                                    buildString {
                                        // Initials come from both names. "Anna" and "Lee" give
                                        // "AL", and a null secondName gives "A". The fullName
                                        // above joins the non-null names with a space, so the same
                                        // inputs give "Anna Lee" or "Anna".
                                        append(model.connectedUser.firstName?.firstOrNull() ?: "")
                                        append(model.connectedUser.secondName?.firstOrNull() ?: "")
                                    }
                                )
                            )
                        )
                    }
                )

                // The whole model is published on every emission, not just the changed fields.
                updateState(VmState.ChatInfo(chatInfoUiModel))
            },
            ChatInfoViewModelClosure2
        )

        // The connection-state stream needs no request, so Unit is passed.
        getConnectionStateUseCase.execute(
            Unit,
            {
                // Only connectionState is replaced; chat details and the deactivation flag stay as
                // last set.
                chatInfoUiModel = chatInfoUiModel.copy(
                    connectionState = connectionStateUIMapper(it)
                )
                updateState(VmState.ChatInfo(chatInfoUiModel))
            },
            ChatInfoViewModelClosure4
        )

        // Deactivation is keyed by the same counter id as the chat-details request.
        getChatDeactivateStateUseCase.execute(
            GetChatDeactivateStateUseCase.Request(uniqueCounterId.value),
            {
                // The emitted value is used directly as the isDeactivated flag.
                chatInfoUiModel = chatInfoUiModel.copy(
                    isDeactivated = it
                )
                updateState(VmState.ChatInfo(chatInfoUiModel))
            },
            ChatInfoViewModelClosure6
        )
    }

    /**
     * Maps each view action to a side effect. Action types not listed fall to else and are
     * ignored.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.AvatarClick,
            is VmAction.SubtitleClick,
            is VmAction.TitleClick -> openChatPreview()

            is VmAction.VoIPCall -> openVoIPCall(action.permission)
            is VmAction.MoveToMessage -> {
                // Uses internalCounterId.value directly rather than uniqueCounterId. The message
                // id is wrapped as a GlobalMessage. No state is emitted here.
                requireTargetMessageUseCase(
                    RequireTargetMessageUseCase.Request(
                        TargetMessage.GlobalMessage(action.messageId), internalCounterId.value
                    )
                )
            }

            is VmAction.SearchClick -> {
                // If the data has not arrived or has no chatId, nothing opens.
                chatInfoData?.chatId?.apply {
                    router.mainRouter.openSearchInChat(this)
                }
            }

            is VmAction.GroupInfoMessageClearClick -> {
                // The use case is picked from the current group info message type.
                updateGroupInfoMessageReadStatus()
            }

            is VmAction.PinMessageClick -> {
                // Same null guard as search: a missing chatId means no navigation.
                chatInfoData?.chatId?.apply {
                    router.mainRouter.openPinnedMessages(this)
                }
            }

            is VmAction.JoinVoIPCall -> action.permission.requestPermVoIP(
                {
                    // it is the permission result; a denial does nothing.
                    if (it) {
                        // The P2P call is checked first, so when both call kinds are present, only
                        // the P2P screen opens.
                        if (chatInfoData?.voIPP2PCall != null) {
                            chatInfoData!!.voIPP2PCall!!.let { model ->
                                router.voIPRouter.joinVoIPP2PIncomingActiveCallScreenContainer(
                                    extra = VoIPP2PIncomingExtra(
                                        initiator = VoIPP2PUserExtra(
                                            model.opponentUser.id,
                                            model.opponentUser.firstName,
                                            model.opponentUser.secondName,
                                            model.opponentUser.avatar,
                                        ),
                                        opponent = VoIPP2PUserExtra(
                                            model.initiatorUser.id,
                                            model.initiatorUser.firstName,
                                            model.initiatorUser.secondName,
                                            model.initiatorUser.avatar
                                        )
                                    )
                                )
                            }
                        } else if (chatInfoData?.voIPGroupCall != null) {
                            // Copies the group call fields, including the connected user's job,
                            // into the join extra for the voIP router.
                            chatInfoData?.voIPGroupCall!!.let { model ->
                                router.voIPRouter.startVoIPGroupJoinActiveCallContainer(
                                    VoIPGroupJoinExtra(
                                        callId = model.callId,
                                        group = VoIPGroupInformationExtra(
                                            id = model.groupInformation.id,
                                            name = model.groupInformation.name,
                                            avatar = model.groupInformation.avatar
                                        ),
                                        connectedUser = VoIPGroupConnectedUserExtra(
                                            userId = model.connectedUser.id,
                                            firstName = model.connectedUser.firstName,
                                            secondName = model.connectedUser.secondName,
                                            job = model.connectedUser.job,
                                            avatar = model.connectedUser.avatar
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )

            is VmAction.StartBindVoIPCall -> if (chatInfoData?.voIPP2PCall != null) updateState(
                VmState.ChatInfoBindVoIPP2PCall
            ) else if (chatInfoData?.voIPGroupCall != null) updateState(VmState.ChatInfoBindVoIPGroupCall)

            is VmAction.LeaveVoIPP2PCall -> router.voIPRouter.sendVoIPP2PLeaveAction()

            else -> Unit
        }
    }

    /**
     * A null groupInfoMessage, or a type with no branch, updates nothing.
     */
    private fun updateGroupInfoMessageReadStatus() {
        when (chatInfoUiModel.groupInfoMessage?.type) {
            // RANDOM, GENERAL and MY each map to their own use case; MY uses the saved-group use
            // case.
            GroupInfoMessageUiModel.Type.RANDOM -> updateRandomInfoReadStatus()
            GroupInfoMessageUiModel.Type.GENERAL -> updateGeneralInfoReadStatus()
            GroupInfoMessageUiModel.Type.MY -> updateSavedInfoReadStatus()
            else -> Unit
        }
    }

    private fun updateGeneralInfoReadStatus() {
        // The request is Unit, and only a success callback is passed.
        updateGeneralGroupInfoMessageReadStatusUseCase.execute(
            Unit,
            {
                // Emits a bare read-status signal. chatInfoUiModel itself is not changed here.
                updateState(VmState.ChatInfoReadStatus)
            }
        )
    }

    private fun updateRandomInfoReadStatus() {
        updateRandomGroupInfoMessageReadStatusUseCase.execute(
            Unit,
            {
                // Same signal as the general case, so the view cannot tell which group type was
                // updated.
                updateState(VmState.ChatInfoReadStatus)
            })
    }

    private fun updateSavedInfoReadStatus() {
        updateSavedGroupInfoMessageReadStatusUseCase.execute(
            Unit,
            {
                // Same signal again, for the saved group type.
                updateState(VmState.ChatInfoReadStatus)
            })
    }

    /**
     * Starts an outgoing call after a permission request. The callback receives the data snapshot,
     * this view model and the permission object.
     */
    private fun openVoIPCall(permission: IAppPermissions) {
        // Without loaded chat data, no permission is requested.
        val data = chatInfoData ?: return
        when (data.type) {
            // P2P chats use one callback, and the group-like types below share another.
            Group.Type.P2P -> permission.requestPermVoIP(
                ChatInfoViewModelOpenVoIPCallInlinedLetLambda1(data, this@ChatInfoViewModel, permission)
            )
            // Other chat types fall to else and start no call.
            Group.Type.GENERAL, Group.Type.RANDOM, Group.Type.GROUP, Group.Type.CHANNEL ->
                permission.requestPermVoIP(
                    ChatInfoViewModelOpenVoIPCallInlinedLetLambda2(
                        data,
                        this@ChatInfoViewModel,
                        permission
                    )
                )
            else -> Unit
        }
    }

    /**
     * Opens a profile for P2P chats or a chat preview for group-like chats.
     */
    private fun openChatPreview() {
        // Returns silently if chat details have not loaded yet.
        val data = chatInfoData ?: return
        when (data.type) {
            Group.Type.P2P -> {
                // Both ids are required; if either is null, the method returns without navigating.
                val opponentId = data.opponentId ?: return
                val chatId = data.chatId ?: return

                // For a P2P chat, the opponent's profile is shown in the context of this chat.
                router.dialogRouter.showUserProfileFromChannel(opponentId, chatId)
            }
            // Group-like chats open the preview by chatId, and a null chatId skips the call.
            Group.Type.GROUP,
            Group.Type.GENERAL, Group.Type.RANDOM, Group.Type.CHANNEL ->
                data.chatId?.apply(router.mainRouter::openChatPreview)
            else -> Unit
        }
    }

}
