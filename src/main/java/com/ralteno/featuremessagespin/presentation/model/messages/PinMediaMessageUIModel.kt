/*
 * Packs one pinned media message's text, route, header, media and nullable forward models into a
 * single item for the shared adapter list.
 */
package com.ralteno.featuremessagespin.presentation.model.messages

import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinMediaUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.selvevik.shareui.adapter.DisplayableItem

data class PinMediaMessageUIModel(
	val id: Long,
	val textUIModel: PinTextUIModel,
	val pinRouteUIModel: PinRouteUIModel,
	val pinHeaderUIModel: PinHeaderUIModel,
	val pinMediaUIModel: PinMediaUIModel,
	val pinForwardUIModel: PinForwardUIModel?
) : DisplayableItem {
	/**
	 * Gives back id unchanged, so an item keeps the same key however its media or text changes.
	 */
	override fun areItemsTheSame(): Long {
		return id
	}
}
