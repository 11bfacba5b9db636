/*
 * Lists the channel-creation events as a sealed BaseAction hierarchy: text to validate, a public
 * or private choice, focus changes on fields, and opening add-members. Because the hierarchy is
 * sealed, a when over it can be exhaustive.
 */
package com.selvevik.featureChannelCreate.presentation

import com.selvevik.core.base.BaseAction

sealed class ChannelCreateAction :BaseAction(){
    data class ValidateChannelName(val name:String) :ChannelCreateAction()
    data class ValidateChannelDescription(val description:String) :ChannelCreateAction()
    data class ValidatePublicChannelLink(val link:String) :ChannelCreateAction()
    /**
     * Choices without parameters are singleton objects, so each one compares by identity.
     */
    object SelectPublicChannel : ChannelCreateAction()
    object SelectPrivateChannel : ChannelCreateAction()
    /**
     * Each focus action carries the field's current text and whether the field gained or lost
     * focus.
     */
    data class FocusChannelName(val name:String, val focused: Boolean):ChannelCreateAction()
    data class FocusChannelDescription(val description:String, val focused: Boolean):ChannelCreateAction()
    data class FocusPublicChannelLink(val link:String, val focused: Boolean):ChannelCreateAction()
    object OpenAddMembers :ChannelCreateAction()
}
