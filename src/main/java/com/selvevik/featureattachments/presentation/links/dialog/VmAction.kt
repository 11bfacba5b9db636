/*
 * User intents for the link options dialog; only OpenLinkOptions carries data, and the other
 * actions act on the link it stored.
 */
package com.selvevik.featureattachments.presentation.links.dialog

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.LinkUIModel

sealed class VmAction : BaseAction() {
    data class OpenLinkOptions(val link: LinkUIModel) : VmAction()
    object CopyLink : VmAction()
    object OpenLink : VmAction()
    object GoToMessage : VmAction()
    object ForwardLink : VmAction()
    object ShareLink : VmAction()
}
