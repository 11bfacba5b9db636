package com.selvevik.featureshare.presentation.channel

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.presentation.AvatarState
import com.selvevik.core.base.BindState
import com.selvevik.featureshare.R
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

/**
 * Applies an avatar state to one row: the avatar image and the chat name, and keeps the resolved
 * model on the row's item.
 */
class ShareChannelDialogFragmentAdapterDelegateNameViewClosure1x1 internal constructor(
    private val viewHolder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>
) : BindState<AvatarState>() {
    override fun bindState(state: AvatarState) {
        state.model.let { model ->
            viewHolder.item.avatarModel = model

            viewHolder.containerView.findViewById<AvatarView>(R.id.avatarView)
                .bindUI(model.takeIf { state.showAvatar })

            val tvChatName = viewHolder.containerView.findViewById<TextView>(R.id.tvChatName)
            if (state.showName) {
                tvChatName.text = model.name?.let { viewHolder.containerView.context.getString(it) } ?: ""
                tvChatName.visibility = View.VISIBLE
            } else {
                tvChatName.visibility = View.GONE
            }
        }
    }
}
