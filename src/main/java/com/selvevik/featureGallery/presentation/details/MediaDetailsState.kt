/*
 * States for the details screen: a media list to show, or nothing found.
 */
package com.selvevik.featureGallery.presentation.details

import com.selvevik.core.base.BaseState
import com.selvevik.featureGallery.presentation.models.Media

sealed class MediaDetailsState : BaseState() {

    data class ShowMedia(val list: List<Media>) : MediaDetailsState()

    object Empty : MediaDetailsState()
}
