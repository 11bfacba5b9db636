/*
 * Defines user actions from the mention list; selecting carries the chosen id and value.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseAction

sealed class MentionAction : BaseAction() {

    data class SelectMention(val mentionId: Long, val mentionValue: String) : MentionAction()
}
