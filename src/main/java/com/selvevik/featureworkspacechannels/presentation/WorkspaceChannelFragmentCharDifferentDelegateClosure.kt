/*
 * Binds a letter header row in an adapter-delegates list. When the holder is created it tags the
 * root frame once, and on each bind it writes the item's char into the text view.
 */
package com.selvevik.featureworkspacechannels.presentation

import android.widget.FrameLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureworkspacechannels.R
import com.selvevik.featureworkspacechannels.presentation.model.CharUiModel

object WorkspaceChannelFragmentCharDifferentDelegateClosure : (AdapterDelegateLayoutContainerViewHolder<CharUiModel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CharUiModel>) {
        holder.containerView.findViewById<FrameLayout>(R.id.rootChar)
            .apply { tag = "TAG_CHAR_CHANNEL" }
        holder.bind {
            val layout = holder.containerView.findViewById<TextView>(R.id.tvCharItem)
            // The char comes from the bound item each time, so reused rows show the new letter.
            layout.text = holder.item.char.toString()
        }
    }
}
