/*
 * Configures a character header row: the root view is tagged once per created holder, and each
 * bind shows the item's single character as text.
 */
package com.selvevik.featureUsersSelect.presentation

import android.widget.FrameLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureUsersSelect.R
import com.selvevik.featureUsersSelect.presentation.model.CharUiModel

internal object UsersSelectFragmentCharDifferentDelegateClosure :
    (AdapterDelegateLayoutContainerViewHolder<CharUiModel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CharUiModel>) {
        holder.containerView.findViewById<FrameLayout>(R.id.rootChar).tag = "TAG_CHAR_CONTACT"
        // Runs on every rebind, so only the item-dependent text is set here.
        holder.bind {
            holder.containerView.findViewById<TextView>(R.id.tvCharItem).text =
                holder.item.char.toString()
        }
    }
}
