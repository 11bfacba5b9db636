/*
 * Turns taps inside a message's text into navigation. Link and chat-preview taps open screens
 * directly. Phone and email taps open a bottom dialog that offers a call or email action plus
 * copy. A user tap goes to settings when the id matches the current user, and otherwise to that
 * user's profile in the chat. A chat tap looks up the group's counter and, when the user has not
 * joined, fetches an invite link and joins before opening, each step running in the callback of
 * the previous use case.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.dialogitems.CallItem
import com.selvevik.core.dialogitems.CopyItem
import com.selvevik.core.dialogitems.EmailItem
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase
import com.selvevik.featureContacts.domain.JoinGroupUseCase
import com.selvevik.featuremessages.domain.GetCurrentUserIdUseCase
import com.selvevik.featuremessages.domain.GetGroupInviteLinkByIdUseCase
import com.selvevik.shareui.UniqCounterId

import toothpick.InjectConstructor

@InjectConstructor
class MessageTextViewModel internal constructor(
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val getCounterByGroupIdUseCase: GetCounterByGroupIdUseCase,
    private val getGroupInviteLinkByIdUseCase: GetGroupInviteLinkByIdUseCase,
    private val joinGroupUseCase: JoinGroupUseCase
) : BaseViewModel<VmAction, BaseState>(
    getCurrentUserIdUseCase, getCounterByGroupIdUseCase, getGroupInviteLinkByIdUseCase, joinGroupUseCase
) {
    /**
     * Has to be set before a PhoneClick is handled, because that branch force-unwraps it and
     * throws while it is still null.
     */
    var permissions: IAppPermissions? = null

    override fun hold(action: VmAction) {
        when (action) {
            is LinkClick -> {
                router.mainRouter.openLinkScreen(action.url)
            }

            is UserClick -> {
                openUser(action.userId, action.chatId)
            }

            is ChatClick -> {
                openChat(action.chatId)
            }

            is PhoneClick -> {
                // Only the call item receives permissions, so the email dialog below works even
                // when permissions was never assigned.
                router.dialogRouter.showSelectBottomDialog(
                    listOf(
                        CallItem(
                            action.phone,
                            router,
                            permissions!!
                        ),
                        CopyItem(action.phone, router)
                    )
                )
            }

            is EmailClick -> {
                router.dialogRouter.showSelectBottomDialog(
                    listOf(
                        EmailItem(action.email, router),
                        CopyItem(action.email, router)
                    )
                )
            }

            is ChatPreviewClick -> {
                router.mainRouter.openChatPreview(action.chatId)
            }
        }
    }

    private fun openChat(groupId: Long) {
        getCounterByGroupIdUseCase.execute(GetCounterByGroupIdUseCase.Request(groupId), {
            // A joined group opens at once; otherwise the invite-and-join chain runs first,
            // carrying uniq through so the same chat opens afterward.
            if (!it.isJoined) {
                joinGroup(groupId, it.uniq)
            } else {
                router.mainRouter.openChatAndClearBackStack(UniqCounterId(it.uniq))
            }
        })
    }

    private fun openUser(userId: Long, groupId: Long) {
        getCurrentUserIdUseCase.execute(GetCurrentUserIdUseCase.Request, { currentUserId ->
            if (currentUserId == userId) {
                router.mainRouter.openSettings()
            } else {
                router.dialogRouter.showUserProfileFromChannel(userId, groupId)
            }
        })
    }

    private fun joinGroup(groupId: Long, uniqueId: Long) {
        // The invite link is fetched by group id and then handed to joinToGroup together with the
        // uniq id from the earlier counter lookup.
        getGroupInviteLinkByIdUseCase.execute(
            GetGroupInviteLinkByIdUseCase.Request(
                groupId
            ), { inviteLink ->
            joinToGroup(inviteLink, uniqueId)
        })
    }

    private fun joinToGroup(inviteLink: String, uniqueId: Long) {
        // Opens the chat only from the join callback, so navigation waits until the join has
        // returned.
        joinGroupUseCase.execute(JoinGroupUseCase.Request(inviteLink), {
            router.mainRouter.openChatAndClearBackStack(UniqCounterId(uniqueId))
        })
    }
}
