/*
 * Builds and publishes the profile screen state once a user has been loaded, as a function object
 * that receives that user. The user is mapped to a state, then a chain of use-case callbacks fills
 * it in: the peer-to-peer counter, the pinned message count, the workspace admin check and, when
 * the profile was opened from a channel, the channel counter. Each callback replaces a shared
 * local state with a copy and also stores fields on the view model. The state is first published
 * only at the end of the admin branch.
 */
package com.selvevik.featureProfile.presentation

import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase
import com.selvevik.featureContacts.domain.GetCounterByUserIdUseCase
import com.selvevik.featureProfile.domain.GetPinnedMessageCountByChatIdUseCase
import com.selvevik.shareui.UniqCounterId

internal class ProfileViewModelOpenUserProfileClosure(viewModel: ProfileViewModel, action: VmAction.OpenUserProfile) : (User) -> Unit {

    private val viewModel: ProfileViewModel = viewModel

    private val action: VmAction.OpenUserProfile = action

    override fun invoke(user: User) {
        viewModel.userRole = user.role
        // Declared as var so each callback can swap in an updated copy.
        var newState: VmState = viewModel.profileMapper.convert(user)
        // Lets the pinned-count callback choose: before publishing, its value just waits in
        // newState; after publishing, it republishes the state itself.
        var isPublished = false
        // Looks up the counter by the open action's user id, not by the user passed in.
        viewModel.getCounterByUserIdUseCase.execute(GetCounterByUserIdUseCase.Request(viewModel.openAction.userId), { counter: Counter ->
            viewModel.p2pCounterUniq = UniqCounterId(counter.uniq)
            viewModel.p2pChatId = counter.groupId
            viewModel.p2pOpponentId = counter.opponentId
            // Notifications OFF means muted is true and ON means false.
            newState = newState.copy(isJoined = counter.isJoined, muted = when (counter.notificationType) {
                NotificationType.OFF -> true
                NotificationType.ON -> false
            })
            // Получение pin`a
            viewModel.p2pChatId?.toLong()?.let { chatId ->
                viewModel.getPinnedMessageCountByChatIdUseCase.execute(GetPinnedMessageCountByChatIdUseCase.Request(chatId), { pinnedCount: Int ->
                    newState = newState.copy(pinnedMessageCounter = pinnedCount)
                    if (isPublished) viewModel.updateProfileState(newState)
                })
            }
            viewModel.checkCurrentAccountForAdminOrOwnerUseCase.execute(Unit, { isAdmin: Boolean ->
                viewModel.asWorkspaceAdmin = isAdmin
                // Recomputed here after asWorkspaceAdmin changes, and again at channel level once
                // asChannelAdmin is known.
                newState = newState.copy(showOptions = viewModel.isAvailableAdminActions)
                if (viewModel.asWorkspaceAdmin) {
                    // Only stores the workspace name for admins and leaves the state alone.
                    viewModel.currentWorkspaceNameUseCase.execute(Unit, { name: String ->
                        viewModel.workspaceName = name
                    })
                }
                if (action.fromChannel) {
                    viewModel.getCounterByGroupIdUseCase.execute(GetCounterByGroupIdUseCase.Request(viewModel.openAction.channelId), { channelCounter: Counter ->
                        viewModel.asChannelAdmin = when (channelCounter.type) {
                            // Counts as channel admin only for a GROUP or CHANNEL counter whose
                            // role is ADMIN or OWNER, so a CHANNEL counter with any other role
                            // gives false.
                            Group.Type.GROUP, Group.Type.CHANNEL -> when (channelCounter.role) {
                                GroupRole.ADMIN, GroupRole.OWNER -> true
                                else -> false
                            }
                            else -> false
                        }
                        newState = newState.copy(showOptions = viewModel.isAvailableAdminActions)
                        // Set before publishing so a pinned count that arrives later still
                        // republishes.
                        isPublished = true
                        viewModel.updateProfileState(newState)
                    })
                } else {
                    isPublished = true
                    viewModel.updateProfileState(newState)
                }
            })
        })
    }
}
