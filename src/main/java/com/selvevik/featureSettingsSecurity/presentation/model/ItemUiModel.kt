/*
 * UI model for one list item; its id is the key the adapter uses to match items.
 */
package com.selvevik.featureSettingsSecurity.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem

data class ItemUiModel(
	val id: Long,
	val str: StringResources,
	val img: Int
) : DisplayableItem {

	override fun areItemsTheSame(): Long =
		id
}
