/*
 * Actions the links list sends to LinksViewModel, each carrying the tapped LinkUIModel.
 */
package com.selvevik.featureattachments.presentation.links

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.LinkUIModel

sealed class VmAction : BaseAction() {
    data class OpenLinkOptions(val link: LinkUIModel) : VmAction()
    data class OpenLink(val link: LinkUIModel) : VmAction()
}
