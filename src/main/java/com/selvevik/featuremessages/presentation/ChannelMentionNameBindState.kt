/*
 * Bind callback that applies an AvatarState to a channel mention row. It writes the state's avatar
 * model back onto the holder's item. It then shows or hides the avatar image and the name text
 * according to the state's showAvatar and showName flags.
 */
package com.selvevik.featuremessages.presentation

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.presentation.AvatarState
import com.selvevik.core.base.BindState
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

class ChannelMentionNameBindState(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChannelMentionUiModel>
) : BindState<AvatarState>() {
    override fun bindState(state: AvatarState) {
        val avatarUiModel = state.model
        // Storing the model on the item lets ChannelMentionClickListener read this same name later
        // when it builds its action.
        holder.item.avatarUiModel = avatarUiModel
        holder.containerView.findViewById<AvatarView>(R.id.avMentionImage)
            .bindUI(if (state.showAvatar) avatarUiModel else null)
        if (state.showName) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvMentionValue).text =
                avatarUiModel.name?.let { holder.context.getString(it) }.orEmpty()
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvMentionValue).visibility =
                View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden name takes no layout space in the row.
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvMentionValue).visibility =
                View.GONE
        }

    }
}
