/*
 * These are the actions the selector view model handles: opening the option sheet, opening a
 * chosen photo into a destination file, and setting the scope passed to gallery navigation.
 */
package com.selvevik.featureGallery.presentation.selector

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.shareui.dialog.bottom.SelectableItem
import java.io.File

sealed class VmAction : BaseAction() {
    /**
     * The items list is mutable because the handler removes its first entry in place when there is
     * no camera.
     */
    data class OpenSelector(
        val hasCamera: Boolean, val items: MutableList<SelectableItem>,
        val permissions: IAppPermissions
    ) : VmAction()

    data class ShowPhoto(val originPath: String, val destination: File) : VmAction()
    data class UpdateParentScope(val scope: String) : VmAction()
}
