/*
 * Sealed BaseState variants: display one LinkUIModel, or carry a URL to share or to copy.
 */
package com.selvevik.featureattachments.presentation.links.dialog

import com.selvevik.core.base.BaseState
import com.selvevik.featureattachments.presentation.model.LinkUIModel

sealed class VmState: BaseState() {

    data class ShowLink(val link: LinkUIModel) : VmState()
    data class ShareLink(val url: String) : VmState()
    data class CopyLink(val url: String) : VmState()

}
