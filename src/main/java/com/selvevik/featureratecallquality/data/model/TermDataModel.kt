/*
 * Describes one selectable rating term; isSelected is mutable, and areItemsTheSame returns the
 * text's hash as a Long.
 */
package com.selvevik.featureratecallquality.data.model

import com.selvevik.shareui.adapter.DisplayableItem

data class TermDataModel(
        val text: String,
        var isSelected: Boolean = false
) : DisplayableItem {

    override fun areItemsTheSame(): Long = text.hashCode().toLong()
}
