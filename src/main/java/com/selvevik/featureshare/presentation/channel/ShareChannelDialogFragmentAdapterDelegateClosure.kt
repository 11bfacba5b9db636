/*
 * Sets up a chat row's view holder once, when it is created. The avatar view gets the adapter's
 * image displayer delegates, Toothpick injects the holder from an avatar sub-scope, and an
 * AvatarViewHolder is built on the same two scope names. That avatar holder is then passed to the
 * recycle and bind callbacks, and the click callback gets this closure and the holder, so all of
 * them work from the state built here.
 */
package com.selvevik.featureshare.presentation.channel

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.avatarFeature
import com.selvevik.avatarview.presentation.AvatarViewHolder
import com.selvevik.featureshare.R
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.views.avatarview.AvatarView
import toothpick.ktp.KTP

internal class ShareChannelDialogFragmentAdapterDelegateClosure(internal val fragment: ShareChannelDialogFragment) : (AdapterDelegateLayoutContainerViewHolder<ChatUiModel>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>) {
        viewHolder.containerView.findViewById<AvatarView>(R.id.avatarView)
            .setImagesDisplayerDelegates(fragment.adapter.imagesDisplayerDelegates)
        val nameView = ShareChannelDialogFragmentAdapterDelegateNameViewClosure1x1(viewHolder)
        // Модули аватара ставятся в под-скоуп, зависимости внедряются в холдер
        KTP
            .openScopes("SHARE_CHANNEL_MODEL_SCOPE")
            .openSubScope("AVATAR_VIEW_MODEL_SCOPE_SUB")
            .installModules(*avatarFeature())
            .inject(viewHolder)
        // The scope names repeat the ones opened above, so the avatar holder works in the
        // sub-scope that the avatar modules were installed into.
        val avatarViewHolder = AvatarViewHolder(
            "SHARE_CHANNEL_MODEL_SCOPE",
            "AVATAR_VIEW_MODEL_SCOPE_SUB",
            fragment.viewLifecycleOwner,
            nameView
        )
        viewHolder.onViewRecycled(ShareChannelDialogFragmentAdapterDelegateClosure1x1(avatarViewHolder))
        viewHolder.containerView.findViewById<LinearLayout>(R.id.rootItem).setOnClickListener(ShareChannelDialogFragmentAdapterDelegateClosure1x2(this, viewHolder))
        viewHolder.bind(ShareChannelDialogFragmentAdapterDelegateClosure1x3(viewHolder, avatarViewHolder))
    }
}
