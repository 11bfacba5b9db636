/*
 * Binds the generic TransferViewModel to MediaUIModel without adding behaviour.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog

import com.selvevik.core.base.TransferViewModel
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel

class MediaTransferViewModel : TransferViewModel<MediaUIModel>()
