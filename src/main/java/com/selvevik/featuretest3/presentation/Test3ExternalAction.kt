/*
 * External actions other features can send to this one; omitting a message gives each a fixed
 * placeholder text.
 */
package com.selvevik.featuretest3.presentation

import com.selvevik.core.base.BaseExternalAction

sealed class Test3ExternalAction : BaseExternalAction() {

    data class Extra(val message : String = "Empty message") : Test3ExternalAction()

    data class Incoming(val message : String = "Incoming Empty message")
        : Test3ExternalAction()

}
