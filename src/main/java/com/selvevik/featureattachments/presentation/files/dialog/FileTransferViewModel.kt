/*
 * Passes a FileUIModel from the calling screen to the dialog through the activity.
 */
package com.selvevik.featureattachments.presentation.files.dialog

import com.selvevik.core.base.TransferViewModel
import com.selvevik.featureattachments.presentation.model.FileUIModel

class FileTransferViewModel : TransferViewModel<FileUIModel>()
