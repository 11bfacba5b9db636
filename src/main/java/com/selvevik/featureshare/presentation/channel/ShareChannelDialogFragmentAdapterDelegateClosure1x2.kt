package com.selvevik.featureshare.presentation.channel

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureshare.presentation.model.ChatUiModel

/**
 * Click on a chat row; reads the holder's item at click time, so it selects the chat the row shows
 * now.
 */
internal class ShareChannelDialogFragmentAdapterDelegateClosure1x2(
    private val binder: ShareChannelDialogFragmentAdapterDelegateClosure,
    private val viewHolder: AdapterDelegateLayoutContainerViewHolder<ChatUiModel>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.fragment.viewModel.forward(VmAction.SelectChat(viewHolder.item.uniq))
    }
}
