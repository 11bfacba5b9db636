/*
 * Pairs the current session with the rows under it, which can mix session items and the close
 * item.
 */
package com.selvevik.featureSettingsSessions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class SessionsUiModel(
    var currentSession: SessionItemUiModel,
    var activeSessions: List<DisplayableItem> = emptyList()
)
