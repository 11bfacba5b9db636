/*
 * Sealed external action type whose only case carries a list of media paths, any of which may be
 * null.
 */
package com.selvevik.featureGallery.presentation.details

import com.selvevik.core.base.BaseExternalAction

sealed class MediaOutputAction : BaseExternalAction() {
    data class MediaPath(val paths: List<com.selvevik.featureGallery.data.MediaPath?>) : MediaOutputAction()
}
