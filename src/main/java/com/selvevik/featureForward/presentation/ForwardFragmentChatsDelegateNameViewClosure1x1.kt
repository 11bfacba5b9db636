/*
 * Applies an AvatarState to a chat row. It writes the resolved name and the avatar model back into
 * the bound item, then updates the avatar view and the name label from the state's flags.
 */
package com.selvevik.featureForward.presentation

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.avatarview.presentation.AvatarState
import com.selvevik.core.base.BindState
import com.selvevik.featureForward.R
import com.selvevik.featureForward.presentation.model.ChatUiModel
import com.selvevik.shareui.getString
import com.selvevik.shareui.views.avatarview.AvatarView

class ForwardFragmentChatsDelegateNameViewClosure1x1 internal constructor(
    private val binder: ForwardFragmentChatsDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>
) : BindState<AvatarState>() {
    override fun bindState(state: AvatarState) {
        state.model.let { model ->
            holder.item.name = model.name?.let { binder.fragment.getString(it) }
            // Storing the model on the item lets the bind callback in
            // ForwardFragmentChatsDelegateClosure1x3 pass it to the avatar holder later.
            holder.item.avatarModel = model

            // When showAvatar is false the view is bound with null instead of the model.
            holder.containerView.findViewById<AvatarView>(R.id.avatarView)
                .bindUI(model.takeIf { state.showAvatar })

            // If showName is true but the model has no name, the label is shown with empty text.
            if (state.showName) {
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvChatName)
                    .text = model.name?.let { binder.fragment.getString(it) } ?: ""

                holder.containerView.findViewById<AppCompatTextView>(R.id.tvChatName)
                    .visibility = View.VISIBLE
            } else {
                holder.containerView.findViewById<AppCompatTextView>(R.id.tvChatName)
                    .visibility = View.GONE
            }
        }
    }
}
