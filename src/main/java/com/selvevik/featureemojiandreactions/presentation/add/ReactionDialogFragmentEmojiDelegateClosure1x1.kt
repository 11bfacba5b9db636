/*
 * Handles a tap on one emoji cell. It forwards an AddReaction action to the fragment's view model,
 * carrying the message id and the tapped emoji's string.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureemojiandreactions.presentation.model.EmojiUiModel

internal class ReactionDialogFragmentEmojiDelegateClosure1x1(
    private val binder: ReactionDialogFragmentEmojiDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : View.OnClickListener {

    /**
     * The item is read when the tap happens, so a recycled holder reports the emoji bound to it
     * now.
     */
    override fun onClick(v: View?) {
        binder.fragment.viewModel.forward(
            VmAction.AddReaction(
                binder.fragment.internalMessageId,
                (holder.item as EmojiUiModel).emojiString
            )
        )
    }
}
