/*
 * Configures each emoji cell of the reaction dialog's list. It attaches a click listener to the
 * emoji text view and, on each bind, writes the bound item's emoji string into that view.
 */
package com.selvevik.featureemojiandreactions.presentation.add

import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureemojiandreactions.R
import com.selvevik.featureemojiandreactions.presentation.model.EmojiUiModel

class ReactionDialogFragmentEmojiDelegateClosure(val fragment: ReactionDialogFragment) :
    Function1<AdapterDelegateLayoutContainerViewHolder<EmojiUiModel>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EmojiUiModel>) {

        // The listener is registered once per holder, not on every bind. It receives this closure,
        // and through it the fragment, together with the holder instead of a fixed item.
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEmoji)
            .setOnClickListener(ReactionDialogFragmentEmojiDelegateClosure1x1(this, holder))

        // This block runs each time the holder is rebound, so the text keeps matching holder.item.
        holder.bind {
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvEmoji).text =
                holder.item.emojiString
        }
    }
}
