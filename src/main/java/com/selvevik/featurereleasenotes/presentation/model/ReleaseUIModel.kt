/*
 * UI row for one release, shown through the shared adapter's DisplayableItem contract.
 */
package com.selvevik.featurereleasenotes.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

internal data class ReleaseUIModel(val versionName: String
                                   , val dateInMillis: Long
                                   , val notes: List<ReleaseNoteUIModel>) : DisplayableItem {
    /**
     * Items are matched by the hash of their version name.
     */
    override fun areItemsTheSame(): Long {
        return versionName.hashCode().toLong()
    }
}
