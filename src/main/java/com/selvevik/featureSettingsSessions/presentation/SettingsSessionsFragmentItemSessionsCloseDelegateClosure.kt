/*
 * Sets up the holder for the item that closes sessions: its root frame gets a fixed tag and a
 * click listener built around this closure, which holds the fragment.
 */
package com.selvevik.featureSettingsSessions.presentation

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureSettingsSessions.R
import com.selvevik.featureSettingsSessions.presentation.model.SessionsCloseUiModel

internal class SettingsSessionsFragmentItemSessionsCloseDelegateClosure(
    val fragment: SettingsSessionsFragment
) : (AdapterDelegateLayoutContainerViewHolder<SessionsCloseUiModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SessionsCloseUiModel>) {
        with(holder.itemView.findViewById<FrameLayout>(R.id.rootItemSessionReset)) {
            tag = "tag_sessions_reset"
        }
        holder.itemView.findViewById<FrameLayout>(R.id.rootItemSessionReset).setOnClickListener(SettingsSessionsFragmentItemSessionsCloseDelegateClosure1x1(this))
        // The bind block is empty, so binding a SessionsCloseUiModel changes nothing; all setup
        // happens once, when the holder is created.
        holder.bind { }
    }
}
