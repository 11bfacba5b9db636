package com.selvevik.featureshare.presentation.channel

import com.selvevik.avatarview.presentation.AvatarViewHolder

/**
 * Runs on recycle so the avatar holder releases the row it was bound to.
 */
internal class ShareChannelDialogFragmentAdapterDelegateClosure1x1(
    private val avatarViewHolder: AvatarViewHolder
) : () -> Unit {
    override fun invoke() {
        avatarViewHolder.onViewRecycled()
    }
}
