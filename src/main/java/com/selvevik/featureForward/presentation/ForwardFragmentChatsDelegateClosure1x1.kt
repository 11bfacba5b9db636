/*
 * Click listener for a chat row that sends ForwardMessages to the fragment's view model with the
 * uniq and groupId of that row.
 */
package com.selvevik.featureForward.presentation

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureForward.presentation.model.ChatUiModel

internal class ForwardFragmentChatsDelegateClosure1x1(
    private val binder: ForwardFragmentChatsDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // holder.item is read when the click happens, so it always matches the item currently
        // bound to this row.
        binder.fragment.viewModel.forward(VmAction.ForwardMessages(
            holder.item.uniq,
            holder.item.groupId
        ))
    }
}
