/*
 * Builds the list row for one TermUIModel: a checkbox that shows the term text and its selection,
 * and writes each toggle back into the item's isSelected flag.
 */
package com.selvevik.featureratecallquality.presentation

import android.widget.CheckBox
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureratecallquality.R
import com.selvevik.featureratecallquality.presentation.model.TermUIModel
import com.selvevik.shareui.adapter.DisplayableItem

fun rateCallQualityAdapterDelegate() = adapterDelegateLayoutContainer<TermUIModel, DisplayableItem>(R.layout.item_term) {
    bind {
        val cbTerm = containerView.findViewById<CheckBox>(R.id.cbTerm)
        cbTerm.text = item.text
        // The bound item is changed in place when the box is toggled; no other callback reports
        // the change.
        cbTerm.isChecked = item.isSelected
        containerView.findViewById<CheckBox>(R.id.cbTerm).setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
        }
    }
}
