/*
 * Drives a user profile screen: hold routes each VmAction to a handler, and the handlers either
 * run a use case or open a route or dialog through router. OpenUserProfile has to arrive first,
 * because it stores openAction and starts the user lookup, whose closure receives this view model.
 * The chat, options and call handlers then read the cached profileState and the p2p fields. If
 * those are still null, each of these handlers silently does nothing. The role fields and the
 * admin flags decide which items the options dialog offers.
 */
package com.selvevik.featureProfile.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.dialogitems.CopyItem
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.UserRole
import com.selvevik.featureContacts.domain.CreateP2PGroupUseCase
import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase
import com.selvevik.featureContacts.domain.GetCounterByUserIdUseCase
import com.selvevik.featureProfile.domain.CurrentWorkspaceNameUseCase
import com.selvevik.featureProfile.domain.DeactivateUserUseCase
import com.selvevik.featureProfile.domain.GetPinnedMessageCountByChatIdUseCase
import com.selvevik.featureProfile.domain.MakeAdminUseCase
import com.selvevik.featureProfile.domain.RemoveFromAdminUseCase
import com.selvevik.featureProfile.domain.UpdateNotificationUseCase
import com.selvevik.featureProfile.domain.UserUseCase
import com.selvevik.featureProfile.presentation.items.CallItem
import com.selvevik.featureProfile.presentation.items.DeactivateAccountItem
import com.selvevik.featureProfile.presentation.items.MakeChannelAdminItem
import com.selvevik.featureProfile.presentation.items.MakeWorkspaceAdminItem
import com.selvevik.featureProfile.presentation.items.RemoveFromBlackListItem
import com.selvevik.featureProfile.presentation.items.RemoveFromChannelAdminsItem
import com.selvevik.featureProfile.presentation.items.RemoveFromChannelItem
import com.selvevik.featureProfile.presentation.items.RemoveFromWorkspaceAdminsItem
import com.selvevik.featureProfile.presentation.items.RestoreInChannelItem
import com.selvevik.featureProfile.presentation.items.SendActivateLinkItem
import com.selvevik.featureProfile.presentation.items.SendEmailItem
import com.selvevik.featureProfile.presentation.mapper.ProfileMapper
import com.selvevik.featureworkspaceemailinvite.domain.InviteViaEmailUseCase
import com.selvevik.featureworkspacemember.domain.CheckCurrentAccountForAdminOrOwnerUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra
import javax.inject.Inject

/**
 * Gets its use cases by injection and hands twelve of them to BaseViewModel; profileMapper is the
 * only constructor parameter not passed on.
 */
internal class ProfileViewModel @Inject constructor(
        private val userUseCase: UserUseCase,
        internal val getCounterByUserIdUseCase: GetCounterByUserIdUseCase,
        private val createP2PGroupUseCase: CreateP2PGroupUseCase,

        private val notificationUseCase: UpdateNotificationUseCase,
        private val makeAdminUseCase: MakeAdminUseCase,
        private val removeFromAdminUseCase: RemoveFromAdminUseCase,
        private val inviteViaEmailUseCase: InviteViaEmailUseCase,
        private val deactivateUserUseCase: DeactivateUserUseCase,
        internal val currentWorkspaceNameUseCase: CurrentWorkspaceNameUseCase,
        internal val checkCurrentAccountForAdminOrOwnerUseCase: CheckCurrentAccountForAdminOrOwnerUseCase,
        internal val getCounterByGroupIdUseCase: GetCounterByGroupIdUseCase,
        internal val getPinnedMessageCountByChatIdUseCase: GetPinnedMessageCountByChatIdUseCase,
        internal val profileMapper: ProfileMapper
) : BaseViewModel<VmAction, VmState>(
        userUseCase,
        notificationUseCase,
        getCounterByUserIdUseCase,
        createP2PGroupUseCase,
        makeAdminUseCase,
        removeFromAdminUseCase,
        inviteViaEmailUseCase,
        deactivateUserUseCase,
        currentWorkspaceNameUseCase,
        checkCurrentAccountForAdminOrOwnerUseCase,
        getCounterByGroupIdUseCase,
        getPinnedMessageCountByChatIdUseCase
) {

    /**
     * Set on every OpenUserProfile; because it is lateinit, reading userId in the chat or option
     * builders before that action throws UninitializedPropertyAccessException.
     */
    internal lateinit var openAction: VmAction.OpenUserProfile

    /**
     * The three p2p fields stay null until assigned; VoIP, attachments, pinned messages and
     * notification changes are skipped while the ids they need are null.
     */
    internal var p2pOpponentId: Long? = null
    internal var p2pChatId: Long? = null
    internal var p2pCounterUniq: UniqCounterId? = null
    /**
     * Written only through updateProfileState; openP2PChat and openOptions do nothing while it is
     * null.
     */
    private var profileState: VmState? = null
    /**
     * Role of the profiled user in the workspace; it decides whether the options offer to make
     * that user an admin or to remove them from the admins.
     */
    internal var userRole: UserRole = UserRole.USER
    private var userBlockedInChannel: Boolean = false
    private var userRemovedFromChannel: Boolean = false
    private var userGroupRole: GroupRole = GroupRole.USER
    internal var asWorkspaceAdmin = false
    internal var asChannelAdmin = false
    private var channelName: String = ""
    internal var workspaceName: String = ""

    /**
     * Equivalent to asChannelAdmin && userGroupRole != OWNER; for example, asChannelAdmin true
     * with an OWNER target gives false.
     */
    private val isAdminAsChannelAdmin: Boolean
        get() = !(!asChannelAdmin or (userGroupRole == GroupRole.OWNER))

    /**
     * Equivalent to asWorkspaceAdmin && userRole != OWNER, so a workspace admin never gets admin
     * actions against an owner.
     */
    private val isAdminAsWorkspaceAdmin: Boolean
        get() = !(!asWorkspaceAdmin or (userRole == UserRole.OWNER))

    /**
     * Only the workspace-level check feeds this flag; the channel-level check plays no part.
     */
    internal val isAvailableAdminActions: Boolean
        get() = isAdminAsWorkspaceAdmin

    /**
     * Actions not matched here fall through to the empty else branch and are dropped.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.OpenUserProfile -> openUserProfile(action)
            is VmAction.OpenChat -> openP2PChat()
            is VmAction.OpenOptions -> openOptions()
            is VmAction.OpenPinnedMessages -> openPinnedMessages()
            is VmAction.ChangeNotification -> changeNotification(action.notify)
            is VmAction.VoIPCall -> {
                // Both ids are needed for VoIPP2POutgoingExtra, so the call is abandoned before
                // any permission prompt when either one is missing.
                val localChatId = p2pChatId ?: return
                val localP2POpponentId = p2pOpponentId ?: return

                action.permission.requestPermVoIP { success ->
                    if (success) {
                        // Runs only after the VoIP permission is granted; a denied request leaves
                        // the dialog open and starts no call.
                        router.closeDialog()
                        router.voIPRouter.startVoIPP2POutgoingActiveCallContainer(
                                VoIPP2POutgoingExtra(localChatId, localP2POpponentId)
                        )
                    }
                }
            }
            is VmAction.PhoneAction -> {
                // Offers calling and copying for the tapped number, with the number itself as the
                // dialog title; EmailAction below follows the same pattern.
                router.dialogRouter.showSelectDialog(
                    StringResources.create(action.phone),
                    listOf(CallItem(action.phone, router, action.permission), CopyItem(action.phone, router))
                )
            }
            is VmAction.EmailAction -> {
                router.dialogRouter.showSelectDialog(
                    StringResources.create(action.email),
                    listOf(SendEmailItem(action.email, router), CopyItem(action.email, router))
                )
            }
            is VmAction.OpenAttachments -> {
                p2pChatId?.let {
                    // Opens attachments first and then closes the bottom dialog; nothing happens
                    // if the chat id is unknown.
                    router.mainRouter.openAttachments(it)
                    router.closeBottomDialog()
                }
            }
            else -> {
            }
        }
    }

    private fun openUserProfile(action: VmAction.OpenUserProfile) {
        openAction = action
        // Starts the user lookup for action.userId and hands both this view model and the action
        // to the closure that handles the result.
        userUseCase.execute(UserUseCase.Request(action.userId), ProfileViewModelOpenUserProfileClosure(this, action))
    }

    internal fun updateProfileState(state: VmState) {
        // Cached before it is published, so later actions see the same state the screen shows.
        profileState = state
        updateState(state)
    }

    private fun openP2PChat() {
        profileState?.let { state ->
            if (!state.isJoined) {
                // With no joined chat yet, a P2P group is created first, and the chat opens using
                // the uniq from that response.
                createP2PGroupUseCase.execute(CreateP2PGroupUseCase.Request(openAction.userId), { response ->
                    router.mainRouter.openChatAndClearBackStack(UniqCounterId(response.uniq))
                    router.closeBottomDialog()
                })
            } else {
                // When joined, the cached counter id is used; the bottom dialog is closed even if
                // that id is null and no chat opens.
                p2pCounterUniq?.let { router.mainRouter.openChatAndClearBackStack(it) }
                router.closeBottomDialog()
            }
        }
    }

    private fun changeNotification(notify: Boolean) {
        p2pChatId?.let { chatId ->
            val type = if (notify) NotificationType.ON else NotificationType.OFF
            notificationUseCase.execute(UpdateNotificationUseCase.Request(chatId, type))
        }
    }

    private fun openOptions() {
        profileState?.let { state ->
            val title = StringResources.create(state.title)
            // For an OWNER target, or when the viewer is not a workspace admin, no dialog is shown
            // at all.
            if (isAdminAsWorkspaceAdmin) {
                router.dialogRouter.showSelectDialog(title, buildWorkspaceAdminActions(state))
            }
        }
    }

    private fun openPinnedMessages() {
        p2pChatId?.let {
            // Unlike attachments, the bottom dialog is closed before the pinned messages route
            // opens.
            router.closeBottomDialog()
            router.mainRouter.openPinnedMessages(it)
        }
    }

    private fun buildChannelAdminActions() = mutableListOf<SelectableItemHolder>().apply {
        // A removed member can only be restored, plus taken off the black list if blocked; a
        // present member gets an admin toggle and a removal item.
        if (userRemovedFromChannel) {
            add(RestoreInChannelItem(openAction.userId, router))
            if (userBlockedInChannel) add(RemoveFromBlackListItem(openAction.userId, router))
        } else {
            add(when (userGroupRole) {
                GroupRole.ADMIN -> RemoveFromChannelAdminsItem(openAction.userId, router)
                else -> MakeChannelAdminItem(openAction.userId, router)
            })
            add(RemoveFromChannelItem(openAction.userId, channelName, router))
        }
    }

    private fun buildWorkspaceAdminActions(profile: VmState) = mutableListOf<SelectableItemHolder>().apply {
        // A deactivated account is offered only a new activation link sent to profile.email; the
        // other branch offers an admin toggle plus deactivation.
        if (profile.isDeactivated) {
            add(SendActivateLinkItem(profile.email, router, inviteViaEmailUseCase))
        } else {
            // Only ADMIN gets the removal item; any other role here, such as USER, gets the
            // promotion item.
            add(when (userRole) {
                UserRole.ADMIN -> RemoveFromWorkspaceAdminsItem(openAction.userId, router, removeFromAdminUseCase, workspaceName)
                else -> MakeWorkspaceAdminItem(openAction.userId, router, makeAdminUseCase, workspaceName)
            })

            add(DeactivateAccountItem(openAction.userId, profile.title, workspaceName, router, deactivateUserUseCase))
        }
    }
}
