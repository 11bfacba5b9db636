/*
 * Shows the security settings items supplied by the view model, one button per item. The view
 * model is injected under a named scope, and each RenderItems state replaces the adapter's list. A
 * click on a row sends that row's id back as a SelectItem action. The adapter is built as a field
 * when the fragment is constructed, but its row lambdas run only as rows are created and bound.
 */
package com.selvevik.featureSettingsSecurity.presentation

import android.os.Bundle
import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureSettingsSecurity.R
import com.selvevik.featureSettingsSecurity.SettingsSecurityModule
import com.selvevik.featureSettingsSecurity.presentation.model.ItemUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.ButtonFillView
import kotlinx.android.synthetic.main.fragment_settings_security.*
import toothpick.ktp.delegate.eagerInject

class SettingsSecurityFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_settings_security
    private val viewModel: SettingsSecurityViewModel by eagerInject()

    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<SettingsSecurityViewModel>("settings_security_view_model_scope", SettingsSecurityModule())
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only RenderItems changes the screen; this observer ignores every other state.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.RenderItems -> renderItems(it.models)
                else -> {}
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rvItems.setAdapter(adapter)
        updateToolbarState(
            ToolbarState.Standard(
            title = getString(R.string.mobile_profile_security_title)
        ))
    }

    private fun renderItems(items: List<ItemUiModel>) {
        adapter.setItems(items)
    }




    private val adapter = BaseAdapter<DisplayableItem>(DefaultDiffUtil(), itemsDelegate())

    private fun itemsDelegate() =
        adapterDelegateLayoutContainer<ItemUiModel, DisplayableItem>(R.layout.list_item) {

        itemView.findViewById<LinearLayout>(R.id.rootItem).setTag(TAG_ITEM)

        itemView.findViewById<LinearLayout>(R.id.rootItem).setOnClickListener {
            // item is read when the click happens, so the id belongs to whichever item the row is
            // bound to at that moment, even after the holder is reused.
            viewModel.forward(VmAction.SelectItem(item.id))
        }

        bind {
            // On every bind, item.str goes through getString to become the button text, and
            // item.img is set as the button's image.
            itemView.findViewById<ButtonFillView>(R.id.btnItem).text = getString(item.str)
            itemView.findViewById<ButtonFillView>(R.id.btnItem).imageResource = item.img

        }
    }


    companion object {
        const val TAG_ITEM = "tag_item"

        fun newInstance() = SettingsSecurityFragment()
    }
}
