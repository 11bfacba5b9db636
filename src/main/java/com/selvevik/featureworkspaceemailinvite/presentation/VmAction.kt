/*
 * Carries the email-invite request from the view to the view model.
 */
package com.selvevik.featureworkspaceemailinvite.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction: BaseAction() {
    data class InviteViaEmails(val emails: List<String>): VmAction()
}
