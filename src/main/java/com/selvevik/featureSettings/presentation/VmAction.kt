/*
 * Lists the user intents the settings screen sends to SettingsViewModel.hold; NotificationToggle
 * carries the switch's checked value, while every other case is a stateless singleton.
 */
package com.selvevik.featureSettings.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadData : VmAction()
    object OpenProfileEdit : VmAction()
    object OpenContacts : VmAction()
    object OpenSettingsChatUi : VmAction()
    data class NotificationToggle(val isChecked: Boolean) : VmAction()
    object OpenSettingsLanguage : VmAction()
    object OpenSettingsAuthMethods : VmAction()
    object OpenSecurity : VmAction()
    object OpenAskQuestion : VmAction()
    object Logout : VmAction()
    object OpenReleaseNotes : VmAction()
}
