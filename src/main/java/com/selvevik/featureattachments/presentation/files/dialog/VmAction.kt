/*
 * Messages the dialog sends to its view model. OpenFileOptions carries the file that seeds the
 * state; the other objects are payload-free commands for the current file.
 */
package com.selvevik.featureattachments.presentation.files.dialog

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.presentation.model.FileUIModel

sealed class VmAction : BaseAction() {
    data class OpenFileOptions(val file: FileUIModel) : VmAction()

    object DownloadFileToDevice : VmAction()
    object GoToMessage : VmAction()
    object ForwardFile : VmAction()
    object OpenFile : VmAction()
    object ShareFile : VmAction()
    object DeleteMessage : VmAction()
}
