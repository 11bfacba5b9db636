/*
 * Defines one outgoing action carrying a message string, which defaults to empty.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class OutMessagesExternalAction : BaseExternalAction() {
    data class Extra(val message: String = "") : OutMessagesExternalAction()
}
