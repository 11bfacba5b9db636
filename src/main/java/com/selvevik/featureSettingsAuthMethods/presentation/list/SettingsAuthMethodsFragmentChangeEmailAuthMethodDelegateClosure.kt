/*
 * Sets up one email row of the auth-methods list. Under the adapter-delegates DSL, the outer block
 * runs once when the view holder is created and wires the click listener. The bind block runs on
 * every bind and writes the email text and arrow visibility. The listener reads viewHolder.item
 * when the tap happens, so it acts on whichever item is bound at that moment.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel

internal class SettingsAuthMethodsFragmentChangeEmailAuthMethodDelegateClosure(val fragment: SettingsAuthMethodsFragment) : (AdapterDelegateLayoutContainerViewHolder<AuthMethodUIModel.EmailAuthMethodUIModel>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<AuthMethodUIModel.EmailAuthMethodUIModel>) {
        val emailLayout = viewHolder.containerView.findViewById<LinearLayout>(R.id.llEmail)
        emailLayout.setOnClickListener {
            // Non-clickable rows keep their listener, but a tap on them is dropped instead of
            // sending ChangeEmailAuthMethod to the view model.
            if (viewHolder.item.clickable) {
                fragment.viewModel.forward(VmAction.ChangeEmailAuthMethod(viewHolder.item.email))
            }
        }
        viewHolder.bind {

            viewHolder.containerView.findViewById<AppCompatTextView>(R.id.tvEmail).text = viewHolder.item.email

            // The arrow is shown only when the email can be changed
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.ivEmailArrow).isVisible =
                viewHolder.item.clickable
        }
    }
}
