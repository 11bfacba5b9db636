/*
 * Bundles the route, text, header and optional forward UI models of one message with an id, and
 * exposes that id through the DisplayableItem contract.
 */
package com.ralteno.featuremessagespin.presentation.model.messages

import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.selvevik.shareui.adapter.DisplayableItem

data class PinMessageUIModel(
    val id: Long,
    val pinRouteUIModel: PinRouteUIModel,
    val textUIModel: PinTextUIModel,
    val pinHeaderUIModel: PinHeaderUIModel,
    val pinForwardUIModel: PinForwardUIModel?
) : DisplayableItem {
    /**
     * Returns the bare id, so two instances with equal ids give the same value even when other
     * fields differ, while data-class equality compares every field.
     */
    override fun areItemsTheSame(): Long {
        return id
    }
}
