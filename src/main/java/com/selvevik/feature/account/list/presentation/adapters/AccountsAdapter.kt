/*
 * Feeds account UI models to a RecyclerView through one item delegate, with diffing done off the
 * main thread by AsyncListDiffer.
 */
package com.selvevik.feature.account.list.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.selvevik.feature.account.list.presentation.model.UserAccountUiModel

class AccountsAdapter(itemClickListener: (item:UserAccountUiModel) -> Unit) :
    AsyncListDifferDelegationAdapter<UserAccountUiModel>(DiffCallback(), itemDelegate(itemClickListener)) {

    /**
     * Matching ids mark the same row, and full data-class equality decides whether it is rebound,
     * so toggling selected on one account rebinds only that row.
     */
    private class DiffCallback : DiffUtil.ItemCallback<UserAccountUiModel>() {
        override fun areItemsTheSame(oldItem: UserAccountUiModel, newItem: UserAccountUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserAccountUiModel, newItem: UserAccountUiModel) =
            oldItem == newItem
    }
}
