/*
 * Defines the closed set of inputs sent upward for six form fields: validation requests carrying
 * the field's current text, focus changes carrying text plus focus, and one data-free account
 * update.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    data class ValidateFirstName(val fName: String) : VmAction()
    data class ValidateLastName(val lName: String) : VmAction()
    data class ValidateJobTitle(val jobTitle: String) : VmAction()
    data class ValidateEmail(val email: String) : VmAction()
    data class ValidatePhone(val phone: String) : VmAction()
    data class ValidateDescription(val description: String) : VmAction()

    /**
     * Each focus action pairs the field's latest text with whether it gained (true) or lost
     * (false) focus.
     */
    data class FocusFirstName(val fName: String, val focused: Boolean) : VmAction()
    data class FocusLastName(val lName: String, val focused: Boolean) : VmAction()
    data class FocusJobTitle(val jobTitle: String, val focused: Boolean) : VmAction()
    data class FocusEmail(val email: String, val focused: Boolean) : VmAction()
    data class FocusPhone(val phone: String, val focused: Boolean) : VmAction()
    data class FocusDescription(val description: String, val focused: Boolean) : VmAction()

    /**
     * An object, not a data class, because it carries no fields.
     */
    object UpdateAccount : VmAction()
}
