/*
 * Actions the media screen sends to its view model; OpenMedia carries the tapped item's id.
 */
package com.selvevik.featureattachments.presentation.media

import com.selvevik.core.base.BaseAction
import com.selvevik.featureattachments.data.model.MediaId

sealed class VmAction : BaseAction() {

    data class OpenMedia(val mediaId: MediaId) : VmAction()
}
