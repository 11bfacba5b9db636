/*
 * Holds one session row for a list: a display location line, an info text and the session id, with
 * equals keyed on the id alone.
 */
package com.selvevik.featureSettingsSessions.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class SessionItemUiModel(
    var locationStr: String? = null,
    var info: String? = null,
    var sessionId: Long
) : DisplayableItem {
    /**
     * Returns the session id as the item's identity key, the same field that equals compares.
     */
    override fun areItemsTheSame() = sessionId

    // Items are considered equal when they refer to the same session
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionItemUiModel

        return sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (locationStr?.hashCode() ?: 0)
        return result
    }
}
