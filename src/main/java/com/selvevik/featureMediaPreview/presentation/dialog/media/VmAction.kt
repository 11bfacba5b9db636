/*
 * Sealed set of dialog actions; OpenMediaOptions carries the internal id of the media item.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.media

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class OpenMediaOptions(val internalId: Long) : VmAction()
}
