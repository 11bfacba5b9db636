/*
 * Converts a list of item data models into UI models one at a time, copying id, string and image
 * unchanged and keeping the list order.
 */
package com.selvevik.featureSettingsSecurity.presentation.mappers

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureSettingsSecurity.data.model.ItemDataModel
import com.selvevik.featureSettingsSecurity.presentation.model.ItemUiModel

class ItemsUiMapper : EntityToUiMapper<List<ItemDataModel>, List<ItemUiModel>> {

	/**
	 * The extra vararg arguments are ignored, and an empty input list gives an empty result.
	 */
	override fun toUi(domain: List<ItemDataModel>, vararg any: Any?): List<ItemUiModel> {

		return domain.map { toUi(it) }
	}

	private fun toUi(domain: ItemDataModel): ItemUiModel {

		return ItemUiModel(
			domain.id,
			domain.str,
			domain.img
		)
	}
}
