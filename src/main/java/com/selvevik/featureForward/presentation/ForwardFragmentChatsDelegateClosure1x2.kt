/*
 * Recycle callback for a chat row that passes the recycle event on to the avatar holder.
 */
package com.selvevik.featureForward.presentation

import com.selvevik.avatarview.presentation.AvatarViewHolder

internal class ForwardFragmentChatsDelegateClosure1x2(
    private val avatarViewHolder: AvatarViewHolder
) : () -> Unit {
    override fun invoke() {
        avatarViewHolder.onViewRecycled()
    }
}
