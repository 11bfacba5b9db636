/*
 * Builds the single row delegate for the account list, inflating list_item_account and reaching
 * its views through Kotlin synthetics.
 */
@file:JvmName("AccountsAdapterKt")

package com.selvevik.feature.account.list.presentation.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.feature.account.list.R
import com.selvevik.feature.account.list.presentation.model.UserAccountUiModel
import kotlinx.android.synthetic.main.list_item_account.*

internal fun itemDelegate(
    itemClickListener: (item:UserAccountUiModel) -> Unit
): AdapterDelegate<List<UserAccountUiModel>> = adapterDelegateLayoutContainer<UserAccountUiModel, UserAccountUiModel>(R.layout.list_item_account) {
    // Set once per holder, but item is read at click time, so the listener gets the currently
    // bound model.
    itemView.setOnClickListener { itemClickListener(item) }

    bind {
        // A null name part becomes empty, so a missing first name leaves a leading space.
        tvAccountName.text = "${item.firstName ?: ""} ${item.lastName ?: ""}"
        // Both branches are needed because holders are reused; clearing the image keeps a recycled
        // row from showing a stale star.
        when(item.selected) {
            true -> ivAccount.setImageResource(android.R.drawable.btn_star)
            false -> ivAccount.setImageDrawable(null)
        }
    }
}
