/*
 * View model state for the media dialog, holding the one media item it shows.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog

import com.selvevik.core.base.BaseState
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel

data class VmState(
    val media: MediaUIModel,
) : BaseState()
