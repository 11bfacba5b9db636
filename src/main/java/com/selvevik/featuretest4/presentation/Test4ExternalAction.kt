/*
 * Defines messages that come from outside the screen; the text of ExtraMessage becomes the prefix
 * of generated list items.
 */
package com.selvevik.featuretest4.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class Test4ExternalAction : BaseExternalAction() {
    /**
     * Both message fields default to an empty string, so an ExtraMessage with no text yields items
     * labelled only " 0" to " 5".
     */
    data class ExtraMessage(val mes: String = "") : Test4ExternalAction()
    data class EditMessage(val message: String = "") : Test4ExternalAction()
}
