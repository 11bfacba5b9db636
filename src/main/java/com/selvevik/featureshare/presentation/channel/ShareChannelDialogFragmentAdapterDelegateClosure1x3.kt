package com.selvevik.featureshare.presentation.channel

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.presentation.AvatarViewHolder
import com.selvevik.featureshare.R
import com.selvevik.featureshare.presentation.model.ChatUiModel

/**
 * Bind callback: shows whether the row's chat is selected and binds its avatar by the chat's uniq.
 */
internal class ShareChannelDialogFragmentAdapterDelegateClosure1x3(
    private val viewHolder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>,
    private val avatarViewHolder: AvatarViewHolder
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val selectedVisibility = if (viewHolder.item.selected) View.VISIBLE else View.INVISIBLE
        viewHolder.containerView.findViewById<View>(R.id.vBackgroundSelected).visibility = selectedVisibility
        viewHolder.containerView.findViewById<View>(R.id.vCheckBoxSelected).visibility = selectedVisibility
        avatarViewHolder.bindByGroupId(viewHolder.item.uniq, viewHolder.item.avatarModel)
    }
}
