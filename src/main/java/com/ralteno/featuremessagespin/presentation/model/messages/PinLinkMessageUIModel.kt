/*
 * Groups one pinned link message's text, route, header and link models, with a forward model that
 * may be null, into one displayable adapter item.
 */
package com.ralteno.featuremessagespin.presentation.model.messages

import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinLinkUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.selvevik.shareui.adapter.DisplayableItem

data class PinLinkMessageUIModel(
	val id: Long,
	val textUIModel: PinTextUIModel,
	val pinRouteUIModel: PinRouteUIModel,
	val pinHeaderUIModel: PinHeaderUIModel,
	val pinLinkUIModel: PinLinkUIModel,
	val pinForwardUIModel: PinForwardUIModel?
) : DisplayableItem {
	/**
	 * Identity rests on id alone, whereas data-class equality compares every property.
	 */
	override fun areItemsTheSame(): Long {
		return id
	}
}
