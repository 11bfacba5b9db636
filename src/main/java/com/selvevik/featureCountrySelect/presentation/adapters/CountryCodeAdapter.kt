/*
 * Renders country code rows: the adapter stores the list, and a single delegate inflates each row,
 * fills in the flag, name and code, and forwards taps.
 */
package com.selvevik.featureCountrySelect.presentation.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureCountrySelect.R
import com.selvevik.featureCountrySelect.presentation.model.CountryCodeUi
import kotlinx.android.synthetic.main.list_item_country_codes.*

internal class CountryCodeAdapter(
    itemClickListener: (CountryCodeUi) -> Unit
) : ListDelegationAdapter<List<CountryCodeUi>>(itemDelegate(itemClickListener)) {

    override fun setItems(items: List<CountryCodeUi>?) {
        super.setItems(items)
        // Storing the items alone does not redraw the list, so each new list triggers a full
        // refresh.
        notifyDataSetChanged()
    }
}

internal fun itemDelegate(
    itemClickListener: (CountryCodeUi) -> Unit
): AdapterDelegate<List<CountryCodeUi>> =
    adapterDelegateLayoutContainer<CountryCodeUi, CountryCodeUi>(R.layout.list_item_country_codes) {
        // Set once per row view, but item is read at tap time, so a reused row reports the entry
        // it currently shows.
        itemView.setOnClickListener { itemClickListener(item) }
        bind {
            tvCountryFlag.text = item.countryFlag
            tvCountryName.text = item.countryName
            tvCountryCode.text = item.countryCode
        }
    }
