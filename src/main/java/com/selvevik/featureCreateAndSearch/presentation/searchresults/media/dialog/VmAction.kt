/*
 * User intents sent to the media dialog's view model: OpenMediaOptions carries the media, and the
 * object cases stand for option clicks.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog

import com.selvevik.core.base.BaseAction
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel

sealed class VmAction: BaseAction() {
    data class OpenMediaOptions(
        val media: MediaUIModel,
    ) : VmAction()

    object DownloadMediaToDevice : VmAction()

    object OpenMedia : VmAction()

    object ShareMedia : VmAction()

    object GoToMessage : VmAction()

    object ForwardMedia : VmAction()
}
