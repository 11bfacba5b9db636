/*
 * Action raised when a phone number in message text is tapped.
 */
package com.selvevik.featuremessages.ui.component.text

data class PhoneClick(val phone: String) : VmAction()
