/*
 * Bind callback for a chat row that binds the avatar holder from the current item's uniq and
 * avatarModel.
 */
package com.selvevik.featureForward.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.presentation.AvatarViewHolder
import com.selvevik.featureForward.presentation.model.ChatUiModel

internal class ForwardFragmentChatsDelegateClosure1x3(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>,
    private val avatarViewHolder: AvatarViewHolder,
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The payload list is ignored, so a partial bind does the same work as a full bind.
        avatarViewHolder.bindByGroupId(holder.item.uniq, holder.item.avatarModel)
    }
}
