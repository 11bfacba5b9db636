/*
 * Click listener for a workspace member row: it forwards a SelectItem action for the holder's
 * current user to the fragment's view model, reached through the binder.
 */
package com.selvevik.featureUsersSelect.presentation

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel

internal class UsersSelectFragmentWorkspaceMembersDelegateClosure1x1(
    private val binder: UsersSelectFragmentWorkspaceMembersDelegateClosure,
    private val holder: AdapterDelegateLayoutContainerViewHolder<MemberUiModel>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binder.fragment.viewModel.forward(VmAction.SelectItem(userId = holder.item.userId))
    }
}
