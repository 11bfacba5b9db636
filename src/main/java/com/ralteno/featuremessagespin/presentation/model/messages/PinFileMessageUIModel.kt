/*
 * Bundles text, route, header, file and optional forward parts of one pinned file message into a
 * single adapter item.
 */
package com.ralteno.featuremessagespin.presentation.model.messages

import com.ralteno.featuremessagespin.presentation.model.PinFileUIModel
import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.ralteno.featuremessagespin.presentation.model.PinTextUIModel
import com.selvevik.shareui.adapter.DisplayableItem

data class PinFileMessageUIModel(
	val id: Long,
	val textUIModel: PinTextUIModel,
	val pinRouteUIModel: PinRouteUIModel,
	val pinHeaderUIModel: PinHeaderUIModel,
	val pinFileUIModel: PinFileUIModel,
	val pinForwardUIModel: PinForwardUIModel?
) : DisplayableItem {
	/**
	 * Only id is returned, so copies that differ in other parts still share this key.
	 */
	override fun areItemsTheSame(): Long {
		return id
	}
}
