/*
 * Defines the one outgoing action that carries a chosen mention's id and text value.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class OutMentionExternalAction : BaseExternalAction() {
    data class OutSelectMention(val mentionId: Long, val mentionValue: String) : OutMentionExternalAction()
}
