/*
 * Sets up one phone row of the auth-methods list. Under the adapter-delegates DSL, the outer block
 * runs once when the view holder is created and wires the click listener. The bind block runs on
 * every bind and writes the phone text and arrow visibility. The listener reads viewHolder.item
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

internal class SettingsAuthMethodsFragmentChangePhoneAuthMethodDelegateClosure(val fragment: SettingsAuthMethodsFragment) : (AdapterDelegateLayoutContainerViewHolder<AuthMethodUIModel.PhoneAuthMethodUIModel>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<AuthMethodUIModel.PhoneAuthMethodUIModel>) {
        val phoneLayout = viewHolder.containerView.findViewById<LinearLayout>(R.id.llPhone)
        phoneLayout.setOnClickListener {
            // Non-clickable rows keep their listener, but a tap on them is dropped instead of
            // sending ChangePhoneAuthMethod to the view model.
            if (viewHolder.item.clickable) {
                fragment.viewModel.forward(VmAction.ChangePhoneAuthMethod(viewHolder.item.phone))
            }
        }
        viewHolder.bind {

            viewHolder.containerView.findViewById<AppCompatTextView>(R.id.tvPhone).text = viewHolder.item.phone

            // The arrow is shown only when the phone can be changed
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.ivPhoneArrow).isVisible =
                viewHolder.item.clickable
        }
    }
}
