/*
 * Binds avatars for recycler rows. Each bind method first pushes a state built from the caller's
 * default model, then forwards one load action to the injected view model. The methods differ only
 * in which identifier chooses the action and which visibility flags are set.
 */
package com.selvevik.avatarview.presentation

import androidx.lifecycle.LifecycleOwner
import com.selvevik.core.base.BindState
import com.selvevik.core.base.RecyclerViewHolderContract
import com.selvevik.core.base.RecyclerViewModel
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.views.avatarview.AvatarUiModel
import javax.inject.Inject

class AvatarViewHolder(
    parentScope: String,
    scope: String,
    lifecycleOwner: LifecycleOwner,
    vararg view: BindState<AvatarState>
) : RecyclerViewHolderContract<AvatarState>(
    parentScope, scope, lifecycleOwner, *view
) {

    /**
     * Field injection means reading this before injection throws
     * UninitializedPropertyAccessException, so injection must come before viewModel() and any bind
     * call.
     */
    @Inject
    lateinit var viewModel: AvatarViewModel

    override fun viewModel(): RecyclerViewModel<*, AvatarState> {
        return viewModel
    }

    fun bindByGroupId(uniqCounterId: UniqCounterId, defaultModel: AvatarUiModel) {
        // Both visibility flags are forced true here, unlike in the two configurable variants
        // below.
        bindState(AvatarState(defaultModel, true, true))

        val action = AvatarAction.LoadActionByUniqGroupId(uniqCounterId)

        viewModel.forward(action)
    }

    fun bindByUserId(userId: Long, defaultModel: AvatarUiModel) {
        bindState(AvatarState(defaultModel, true, true))

        val action = AvatarAction.LoadActionByUserId(userId)

        viewModel.forward(action)
    }

    fun bindByUserOrUniqGroupId(
        userId: Long?,
        groupId: Long,
        uniqCounterId: UniqCounterId,
        showAvatar: Boolean,
        defaultModel: AvatarUiModel
    ) {
        bindState(AvatarState(defaultModel, showAvatar, true))

        // A non-null user id takes priority. For example, userId 7 forwards LoadActionByUserId(7),
        // while null falls back to the uniq counter id.
        if (userId != null) {
            val action = AvatarAction.LoadActionByUserId(userId)

            viewModel.forward(action)
        } else {
            val action = AvatarAction.LoadActionByUniqGroupId(uniqCounterId)

            viewModel.forward(action)
        }
    }

    fun bindByUserOrGroupId(
        userId: Long?,
        groupId: Long,
        loadAvatar: Boolean,
        showAvatar: Boolean,
        showName: Boolean,
        defaultModel: AvatarUiModel
    ) {
        bindState(AvatarState(defaultModel, showAvatar, showName))

        // When this is false, only the default state is bound and no action is forwarded.
        if (loadAvatar) {
            if (userId != null) {
                val action = AvatarAction.LoadActionByUserId(userId)

                viewModel.forward(action)
            } else {
                val action = AvatarAction.LoadActionByGroupId(groupId)

                viewModel.forward(action)
            }
        }
    }

    fun bindByContactId(contactId: Long, defaultModel: AvatarUiModel) {
        bindState(AvatarState(defaultModel, true, true))

        val action = AvatarAction.LoadActionByContactId(contactId)

        viewModel.forward(action)
    }
}
