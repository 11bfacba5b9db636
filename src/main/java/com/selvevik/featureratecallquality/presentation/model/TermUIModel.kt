/*
 * Holds a term's text and a mutable selection flag as a list item whose identity is the hash of
 * its text.
 */
package com.selvevik.featureratecallquality.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem

data class TermUIModel(
    val text: String,
    var isSelected: Boolean = false
) : DisplayableItem {
    override fun areItemsTheSame(): Long = text.hashCode().toLong()
}
