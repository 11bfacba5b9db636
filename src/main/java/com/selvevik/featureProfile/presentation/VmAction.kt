/*
 * Defines the closed set of actions for this presentation layer as a sealed BaseAction hierarchy,
 * so a `when` over VmAction can be exhaustive. Actions without data are singleton objects; actions
 * with data are data classes compared by value.
 */
package com.selvevik.featureProfile.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions

sealed class VmAction : BaseAction() {

    object OpenOptions : VmAction()

    object OpenPinnedMessages : VmAction()

    object OpenChat : VmAction()

    object OpenAttachments : VmAction()

    data class ChangeNotification(
        val notify: Boolean
    ) : VmAction()

    data class OpenUserProfile(
        val userId: Long,
        val fromChannel: Boolean,
        val channelId: Long
    ) : VmAction()

    /**
     * Carries the phone number together with an IAppPermissions instance.
     */
    data class PhoneAction(
        val phone: String,
        val permission: IAppPermissions
    ) : VmAction()

    data class VoIPCall(
        val permission: IAppPermissions
    ) : VmAction()

    data class EmailAction(
        val email: String
    ) : VmAction()
}
