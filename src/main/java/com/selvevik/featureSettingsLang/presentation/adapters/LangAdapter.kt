/*
 * Shows languages as a list of rows, one SubTextRadioButton per LangUiModel. Each row's text,
 * subtext and checked state come from its model, and a tap sends that model to the caller's
 * listener.
 */
package com.selvevik.featureSettingsLang.presentation.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureSettingsLang.R
import com.selvevik.featureSettingsLang.presentation.model.LangUiModel
import com.selvevik.shareui.views.SubTextRadioButton

internal fun itemDelegate(itemClickListener: (LangUiModel) -> Unit): AdapterDelegate<List<LangUiModel>> =
    adapterDelegateLayoutContainer<LangUiModel, LangUiModel>(R.layout.list_item_lang) {
        // The listener is set once per row view, but it reads item at tap time, so a reused row
        // reports the model it is bound to now.
        itemView.findViewById<SubTextRadioButton>(R.id.rbLang).setOnClickListener {
            itemClickListener(item)
        }
        bind {
            containerView.findViewById<SubTextRadioButton>(R.id.rbLang)
                .setTextAndSubText(item.displayByLang, item.display)
            // Checked state is set on every bind, so a reused row does not keep the previous row's
            // selection.
            containerView.findViewById<SubTextRadioButton>(R.id.rbLang)
                .isChecked = item.selected
        }
    }

/**
 * The language list; each new list replaces the shown rows in full.
 */
internal class LangAdapter(itemClickListener: (LangUiModel) -> Unit) :
    ListDelegationAdapter<List<LangUiModel>>(itemDelegate(itemClickListener)) {

    override fun setItems(items: List<LangUiModel>?) {
        super.setItems(items)
        // No diffing is done, so every row is redrawn and a changed selection shows at once.
        notifyDataSetChanged()
    }
}
