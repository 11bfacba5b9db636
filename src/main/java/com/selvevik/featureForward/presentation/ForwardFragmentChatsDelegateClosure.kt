/*
 * Sets up each chat row's view holder when it is created. The row's avatar view shares the
 * fragment adapter's image displayer delegates, the contact row gets a click listener built from
 * this closure and the holder, and the holder is injected from a sub scope below the forward view
 * model scope. An AvatarViewHolder is then built from those two scope names, the fragment's view
 * lifecycle owner and a name view closure, and the holder's recycle and bind callbacks are wired
 * to it.
 */
package com.selvevik.featureForward.presentation

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.avatarFeature
import com.selvevik.avatarview.presentation.AvatarViewHolder
import com.selvevik.core.base.BindState
import com.selvevik.featureForward.R
import com.selvevik.featureForward.presentation.model.ChatUiModel
import com.selvevik.shareui.views.avatarview.AvatarView
import toothpick.ktp.KTP

internal class ForwardFragmentChatsDelegateClosure(internal val fragment: ForwardFragment) :
    (AdapterDelegateLayoutContainerViewHolder<ChatUiModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>) {
        holder.itemView.findViewById<AvatarView>(R.id.avatarView).imagesDisplayerDelegates =
            fragment.adapter.imagesDisplayerDelegates
        holder.itemView.findViewById<LinearLayout>(R.id.rootContact)
            .setOnClickListener(ForwardFragmentChatsDelegateClosure1x1(this, holder))
        val nameView = ForwardFragmentChatsDelegateNameViewClosure1x1(this, holder)

        // The avatar of each item gets its own sub scope below the forward scope
        KTP.openScopes("forward_view_model_scope")
            .openSubScope("AVATAR_VIEW_MODEL_SCOPE")
            .installModules(*avatarFeature())
            .inject(holder)

        val avatarViewHolder = AvatarViewHolder(
            "forward_view_model_scope",
            "AVATAR_VIEW_MODEL_SCOPE",
            fragment.viewLifecycleOwner,
            nameView
        )
        // Recycle and every later bind both go through this one avatar holder, which is created
        // once per item view and not once per bind.
        holder.onViewRecycled(ForwardFragmentChatsDelegateClosure1x2(avatarViewHolder))
        holder.bind(ForwardFragmentChatsDelegateClosure1x3(holder, avatarViewHolder))
    }

}
