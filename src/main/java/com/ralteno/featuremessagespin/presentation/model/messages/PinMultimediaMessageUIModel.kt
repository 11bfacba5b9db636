/*
 * Same shape as PinMessageUIModel plus a list of media UI models, and it also answers
 * areItemsTheSame with its id.
 */
package com.ralteno.featuremessagespin.presentation.model.messages

import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinMediaUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.selvevik.shareui.adapter.DisplayableItem

/**
 * Nothing here requires pinMultimediaUIModel to hold any entries, and pinForwardUIModel may be
 * null.
 */
data class PinMultimediaMessageUIModel(
    val id: Long,
    val pinRouteUIModel: PinRouteUIModel,
    val textUIModel: PinTextUIModel,
    val pinHeaderUIModel: PinHeaderUIModel,
    val pinMultimediaUIModel: List<PinMediaUIModel>,
    val pinForwardUIModel: PinForwardUIModel?
) : DisplayableItem {
    /**
     * Only id feeds this result, so changes to the media list or text leave it unchanged; equals
     * still compares every field, the list included.
     */
    override fun areItemsTheSame(): Long {
        return id
    }
}
