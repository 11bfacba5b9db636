/*
 * Backs the chats screen by combining the user's avatar, the selected workspace, the chat list and
 * the connection state into one `VmState.VmData` snapshot. On creation it starts the force-update
 * check, subscribes the message sender and uploader, and starts every load and import. Each
 * success callback copies the snapshot with one field replaced and pushes it through
 * `updateState`, so results arriving in any order add up to one state. Screen actions enter
 * through `hold` and become router calls or use-case runs. The pin option dialog sends its chosen
 * key back through `onDialogActionReceived`.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.domain.MyAccountAvatarUseCase
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureConnectionState.domain.GetConnectionStateUseCase
import com.selvevik.featureConnectionState.domain.model.ConnectionStateModel
import com.selvevik.featureConnectionState.presentation.mapper.ConnectionStateUIMapper
import com.selvevik.featureContacts.domain.ImportWorkspaceMembersUseCase
import com.selvevik.featureContacts.domain.ImportWorkspacePublicChannelsUseCase
import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase
import com.selvevik.featureNotificationToken.domain.CheckNotificationTokenUseCase
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.domain.ChangeChatPinStateUseCase
import com.selvevik.featurechats.domain.ChatsUseCase
import com.selvevik.featurechats.domain.GetAccountDeactivateStateUseCase
import com.selvevik.featurechats.domain.GetCurrentAccountUseCase
import com.selvevik.featurechats.domain.GetSelectedWorkspaceUseCase
import com.selvevik.featurechats.presentation.mappers.mapChatUiModel
import com.selvevik.featurechats.presentation.mappers.WorkspaceUiMapper
import com.selvevik.featureforceupdate.domain.CheckForceUpdateStateUseCase
import com.selvevik.featureforceupdate.domain.TrackForceUpdateStateUseCase
import com.selvevik.featuremessagesenderanduploader.sender.MessageSender
import com.selvevik.featuremessagesenderanduploader.sender.MessageUploader
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.sseprocessor.domain.GetServerEventsUseCase
import javax.inject.Inject

/**
 * Only the use cases in the `BaseViewModel` list are handed to the base class; the sender,
 * uploader, both mappers and `getSelectedWorkspaceUseCase` stay with this class alone. Members
 * marked internal rather than private can be reached from other code in the same module, such as
 * the closure classes built with `this`.
 */
internal class ChatsViewModel @Inject constructor(
    private val chatsUseCase: ChatsUseCase,
    private val myAvatarUseCase: MyAccountAvatarUseCase,
    private val getSelectedWorkspaceUseCase: GetSelectedWorkspaceUseCase,
    private val importWorkspaceMembersUseCase: ImportWorkspaceMembersUseCase,
    private val importWorkspacePublicChannelsUseCase: ImportWorkspacePublicChannelsUseCase,
    internal val logoutFromCurAccountUseCase: LogoutFromCurAccountUseCase,
    private val checkNotificationTokenUseCase: CheckNotificationTokenUseCase,
    private val removeCurrentWorkspaceNotificationsUseCase: RemoveCurrentWorkspaceNotificationsUseCase,
    private val connectionStateUseCase: GetConnectionStateUseCase,
    internal val getServerEventsUseCase: GetServerEventsUseCase,
    private val getAccountDeactivateStateUseCase: GetAccountDeactivateStateUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val changeChatPinStateUseCase: ChangeChatPinStateUseCase,
    private val messageSender: MessageSender,
    private val messageUploader: MessageUploader,
    private val workspaceUiMapper: WorkspaceUiMapper,
    private val connectionStateUIMapper: ConnectionStateUIMapper,
    private val checkForceUpdateStateUseCase: CheckForceUpdateStateUseCase,
    internal val trackForceUpdateStateUseCase: TrackForceUpdateStateUseCase,
) :
    BaseViewModel<VmAction, VmState>(
        chatsUseCase,
        myAvatarUseCase,
        importWorkspaceMembersUseCase,
        importWorkspacePublicChannelsUseCase,
        logoutFromCurAccountUseCase,
        checkNotificationTokenUseCase,
        removeCurrentWorkspaceNotificationsUseCase,
        connectionStateUseCase,
        getServerEventsUseCase,
        getAccountDeactivateStateUseCase,
        getCurrentAccountUseCase,
        changeChatPinStateUseCase,
        checkForceUpdateStateUseCase,
        trackForceUpdateStateUseCase
    ) {

    // Set once and never reset here, so the deactivated-account dialog is requested at most once
    // per view model instance, even if the deactivation state reports true many times.
    private var deactivatedDialogShown = false

    // The single accumulated screen state; every callback reads the current value and replaces it,
    // so fields loaded earlier survive later updates.
    private var data = VmState.VmData()

    init {
        // The force-update check is started before anything else, and the sender and uploader
        // subscriptions come before the loads below.
        checkForceUpdateStateUseCase.execute(Unit, ChatsViewModelClosure(this))
        messageSender.subscribe()
        messageUploader.subscribe()
        messageUploader.subscribeToMediaUploader()
        messageUploader.subscribeToMultimediaUploader()

        // These calls only start work; the results may arrive in any order, which the
        // copy-and-replace pattern on `data` tolerates.
        loadCurrentAccount()
        loadCurrentWorkspace()
        loadChats()
        importWorkspaceMembers()
        importWorkspacePublicChannels()
        handleConnectionState()
        handleAccountDeactivateState()
    }

    // The base cleanup runs first, then the sender and uploader are told to unsubscribe.
    override fun onCleared() {
        super.onCleared()
        messageSender.unsubscribe()
        messageUploader.unsubscribeFromUploader()
    }

    // Each branch either navigates through the router or restarts one of the private loaders;
    // `LoadVm` reloads only the chat list, not the account or workspace.
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.StartVoIPP2PIncomingCall -> {
                router.voIPRouter.startVoIPP2PIncomingCallContainer(action.extra)
            }
            is VmAction.StartVoIPGroupCall -> {
                router.voIPRouter.startVoIPGroupStartActiveCallContainer(action.extra)
            }
            is VmAction.CloseVoIPCall -> {
                // Finishes the most recent screen chain matching the class name carried by the
                // action, which closes the call UI.
                router.finishLastChainByClassCanonicalName(action.canonicalName)
            }
            is VmAction.LoadCurrentAccount -> loadCurrentAccount()
            is VmAction.LoadVm -> loadChats()
            is VmAction.OpenChat -> {
                router.mainRouter.openChat(action.uniqCounterId, action.pos)
            }
            is VmAction.OpenSettings -> router.mainRouter.openSettings()
            is VmAction.OpenAccounts -> {
                router.dialogRouter.showSpaceSelectorDialog(
                    callbackClick = ChatsViewModelHoldClosure
                )
            }
            is VmAction.OpenCreateAndSearch -> {
                router.mainRouter.openCrateAndSearch()
            }
            is VmAction.ResendNotificationToken -> {
                resendNotificationToken()
            }
            is VmAction.OpenChatOptions -> {
                // The list always holds exactly one option, unpin for a pinned chat and pin
                // otherwise; both share `KEY_PIN_CHAT`, so the callback captures `pinned` and
                // `chatId` to know what to do.
                val items = listOf(
                    if (action.pinned) crateUnpin() else cratePin()
                )
                router.dialogRouter.showSelectBottomDialog(
                    items = items,
                    callbackClick = { key -> onDialogActionReceived(key, action.chatId, action.pinned) },
                )
            }
        }
    }

    // Keys other than `KEY_PIN_CHAT` fall through the `when` and do nothing.
    private fun onDialogActionReceived(chosenKey: String, chatId: Long, pinned: Boolean) {
        when (chosenKey) {
            KEY_PIN_CHAT -> {
                // The bottom dialog is closed before the request is sent; the request carries the
                // negated flag, so an action with `pinned = true` sends `Request(chatId, false)`
                // and unpins the chat.
                router.closeBottomDialog()
                changeChatPinStateUseCase.execute(
                    ChangeChatPinStateUseCase.Request(
                        chatId,
                        !pinned
                    )
                )
            }
        }
    }

    private fun handleAccountDeactivateState() {
        // Only a true value shows the dialog; false is ignored, and the dialog flag keeps repeated
        // true values from showing it again.
        getAccountDeactivateStateUseCase.execute(
            Unit,
            { showDeactivatedDialog -> if (showDeactivatedDialog) showCurrentAccountDeactivatedDialog() },
            ChatsViewModelHandleAccountDeactivateStateClosure2
        )
    }

    // Returns a function value rather than logging out, so the holder decides when to run the
    // logout.
    internal fun callbackLogout() = { doLogoutFromCurrentAccount() }

    private fun loadCurrentAccount() {
        // A successful avatar load fills only `userAvatarUiModel`; a failure reports the error's
        // `titleId` without touching `data`.
        myAvatarUseCase.execute(
            request = MyAccountAvatarUseCase.Request,
            onSuccess = { avatar: AvatarDataModel ->
                data = data.copy(
                    userAvatarUiModel = AvatarUiModelCreator.create(avatar, ChatsViewModelLoadCurrentAccountClosure1x1)
                )
                updateState(data)
            },
            onError = { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun loadCurrentWorkspace() {
        // The workspace domain model is converted through `workspaceUiMapper` before it enters the
        // snapshot.
        getSelectedWorkspaceUseCase.execute(
            request = GetSelectedWorkspaceUseCase.Request,
            onSuccess = {
                data = data.copy(workspaceUiModel = workspaceUiMapper.toUi(it))
                updateState(data)
            },
            onError = { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun loadChats() {
        // Each result replaces the whole list with one mapped UI model per `ChatDataModel`; an
        // empty result gives an empty list.
        chatsUseCase.execute(
            request = ChatsUseCase.Request(),
            onSuccess = { chats: List<ChatDataModel> ->
                val uiChats = chats.map(ChatDataModel::mapChatUiModel)
                data = data.copy(list = uiChats)
                updateState(data)
            },
            onError = { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun importWorkspaceMembers() {
        importWorkspaceMembersUseCase.execute(
            Unit,
            ChatsViewModelImportWorkspaceMembersClosure,
            ChatsViewModelImportWorkspaceMembersClosure2
        )
    }

    private fun importWorkspacePublicChannels() {
        importWorkspacePublicChannelsUseCase.execute(
            Unit,
            ChatsViewModelImportWorkspacePublicChannelsClosure,
            ChatsViewModelImportWorkspacePublicChannelsClosure2
        )
    }

    private fun showCurrentAccountDeactivatedDialog() {
        // The flag is set before the account request starts, so a second call made while the first
        // is still running does not start another.
        if (!deactivatedDialogShown) {
            deactivatedDialogShown = true
            getCurrentAccountUseCase.execute(
                Unit,
                ChatsViewModelShowCurrentAccountDeactivatedDialogClosure(this)
            )
        }
    }

    internal fun doLogoutFromCurrentAccount() {
        // Logout starts by clearing the current workspace's notifications; the success closure
        // gets this view model, and a failure is reported as a screen error.
        removeCurrentWorkspaceNotificationsUseCase.execute(
            RemoveCurrentWorkspaceNotificationsUseCase.Request,
            ChatsViewModelDoLogoutFromCurrentAccountClosure(this),
            { updateError(VmState.Error(it.titleId)) }
        )
    }

    private fun resendNotificationToken() {
        // Both outcomes of the token check go to fixed closures, so the result never changes
        // `data`.
        checkNotificationTokenUseCase.execute(
            CheckNotificationTokenUseCase.Request,
            ChatsViewModelResendNotificationTokenClosure,
            ChatsViewModelResendNotificationTokenClosure2
        )
    }

    private fun handleConnectionState() {
        // Every connection update is mapped and written into the snapshot, replacing the previous
        // connection state.
        connectionStateUseCase.execute(
            Unit,
            { connectionState: ConnectionStateModel ->
                data = data.copy(connectionState = connectionStateUIMapper(connectionState))
                // Pushes the whole snapshot, not only the changed field, so the screen always
                // receives a complete state.
                updateState(data)
            },
            ChatsViewModelHandleConnectionStateClosure2
        )
    }

    // Builds the pin option with the pin icon and title.
    private fun cratePin() = SelectableItem(
        key = KEY_PIN_CHAT,
        iconRes = R.drawable.ic_pin_stroke,
        title = StringResources.create(R.string.mobile_pin)
    )

    // Builds the unpin option; it uses the same key as the pin option and differs only in icon and
    // title.
    private fun crateUnpin() = SelectableItem(
        key = KEY_PIN_CHAT,
        iconRes = R.drawable.ic_unpin_stroke,
        title = StringResources.create(R.string.mobile_unpin)
    )

    companion object {
        // The only key `onDialogActionReceived` reacts to, shared by the pin and unpin options.
        private const val KEY_PIN_CHAT = "pin_chat"
    }
}
