/*
 * Turns avatar load requests into avatar UI state. hold sends each load action to its matching use
 * case with one shared success callback. That callback builds the UI model, with an online flag
 * that can be forced off, and pushes a new AvatarState. The profile action goes to the dialog
 * router instead.
 */
package com.selvevik.avatarview.presentation

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.avatarview.DisabledOnline
import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.domain.ContactAvatarUseCase
import com.selvevik.avatarview.domain.GroupAvatarUniqUseCase
import com.selvevik.avatarview.domain.GroupAvatarUseCase
import com.selvevik.avatarview.domain.UserAvatarUseCase
import com.selvevik.core.base.RecyclerViewModel
import javax.inject.Inject

class AvatarViewModel @Inject constructor(
    private @DisabledOnline val disabledOnline: Boolean? = false,
    private val groupAvatarUniqUseCase: GroupAvatarUniqUseCase,
    private val groupAvatarUseCase: GroupAvatarUseCase,
    private val userAvatarUseCase: UserAvatarUseCase,
    private val contactAvatarUseCase: ContactAvatarUseCase) : RecyclerViewModel<AvatarAction, AvatarState>(groupAvatarUseCase, userAvatarUseCase) {

    /**
     * Each load branch passes an empty third lambda, so nothing here reacts to a failed load; only
     * successful results reach the state.
     */
    override fun hold(action: AvatarAction) {
        when (action) {
            is AvatarAction.LoadActionByUserId -> userAvatarUseCase.execute(
                UserAvatarUseCase.Request(action.userId),
                success(),
                {})

            is AvatarAction.LoadActionByUniqGroupId -> groupAvatarUniqUseCase.execute(
                GroupAvatarUniqUseCase.Request(action.uniqCounterId.value),
                success(),
                {})

            is AvatarAction.LoadActionByGroupId -> groupAvatarUseCase.execute(
                GroupAvatarUseCase.Request(action.groupId),
                success(),
                {})

            is AvatarAction.LoadActionByContactId -> contactAvatarUseCase.execute(
                ContactAvatarUseCase.Request(action.contactId),
                success(),
                {})

            is AvatarAction.LoadUserProfile -> router.dialogRouter
                .showUserProfileFromChannel(action.userId, action.chatId)
        }
    }

    private fun success(): (AvatarDataModel) -> Unit = {
        AvatarUiModelCreator.create(it, getOnline()).let {
            // The display flags carry over from the previous state; on the first load, with no
            // state yet, both default to true.
            updateState(AvatarState(
                model = it,
                showAvatar = currentState?.showAvatar ?: true,
                showName = currentState?.showName ?: true))
        }
    }

    /**
     * Only an explicit true disables online display; a null or false flag passes the incoming
     * value through, so true stays true.
     */
    private fun getOnline(): (Boolean) -> Boolean = {
        if (disabledOnline == true) false else it
    }
}
