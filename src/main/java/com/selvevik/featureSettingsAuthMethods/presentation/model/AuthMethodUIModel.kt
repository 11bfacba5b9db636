/*
 * Defines the item types of the sign-in method list. Stored email and phone rows use the hash of
 * their value as the item id, while the two add entries use fixed ids 0 and 1.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

sealed class AuthMethodUIModel : DisplayableItem {
    data class EmailAuthMethodUIModel(val email:String, val clickable: Boolean) : AuthMethodUIModel() {
        override fun areItemsTheSame(): Long = email.hashCode().toLong()
    }
    data class PhoneAuthMethodUIModel(val phone:String, val clickable: Boolean) : AuthMethodUIModel() {
        override fun areItemsTheSame(): Long = phone.hashCode().toLong()
    }
    class AddEmailAuthMethodUIModel : AuthMethodUIModel() {
        override fun areItemsTheSame(): Long = 0

        /**
         * Returns true for any argument, so two instances always count as equal.
         */
        override fun equals(other: Any?): Boolean = true
    }
    class AddPhoneAuthMethodUIModel : AuthMethodUIModel() {
        override fun areItemsTheSame(): Long = 1

        override fun equals(other: Any?): Boolean = true
    }

}
