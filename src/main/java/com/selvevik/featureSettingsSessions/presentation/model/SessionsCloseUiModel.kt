/*
 * Marker row for the close entry, identified by its default id of -1.
 */
package com.selvevik.featureSettingsSessions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class SessionsCloseUiModel(
    val id: Long = -1L
) : DisplayableItem {
    override fun areItemsTheSame() = id
}
