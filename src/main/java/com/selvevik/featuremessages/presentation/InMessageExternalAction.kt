/*
 * External action asking the message action dialog to close.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class InMessageExternalAction : BaseExternalAction() {

    object CloseMessageActionDialog : InMessageExternalAction()
}
