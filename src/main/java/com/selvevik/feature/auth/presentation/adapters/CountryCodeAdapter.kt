/*
 * Shows each CountryCodeUi as a list row with its flag, name and code, and passes the tapped item
 * to the given callback.
 */
package com.selvevik.feature.auth.presentation.adapters

import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.feature.auth.R
import com.selvevik.feature.auth.presentation.model.CountryCodeUi

private fun itemDelegate(
    itemClickListener: (CountryCodeUi) -> Unit
): AdapterDelegate<List<CountryCodeUi>> = adapterDelegateLayoutContainer<CountryCodeUi, CountryCodeUi>(
    layout = R.layout.list_item_country_codes
) {
    // The listener is set once per row view and reads item when tapped, so a recycled row reports
    // its current item.
    itemView.setOnClickListener {
        itemClickListener(item)
    }
    bind {
        // Rows are looked up again on every bind, because no view references are cached.
        containerView.findViewById<AppCompatTextView>(
            R.id.tvCountryFlag
        ).text = item.countryFlag
        containerView.findViewById<AppCompatTextView>(
            R.id.tvCountryName
        ).text = item.countryName
        containerView.findViewById<AppCompatTextView>(
            R.id.tvCountryCode
        ).text = item.countryCode
    }
}
