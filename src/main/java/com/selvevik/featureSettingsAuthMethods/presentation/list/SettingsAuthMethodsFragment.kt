/*
 * Shows a list of account sign-in entries: a Toothpick scope chain supplies the view model, the
 * fragment forwards LoadAuthMethods to it, and every RenderAuthMethods state replaces the contents
 * of a four-delegate recycler adapter. Data flows one way from view model state into the adapter,
 * while row taps flow back only as VmAction values passed to forward. The viewModel property has
 * no value until createViewModel has injected it, so the other lifecycle callbacks depend on
 * running after that.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list

import android.os.Bundle

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureSettingsAuthMethods.R
import com.selvevik.featureSettingsAuthMethods.SettingsAuthMethodsModule
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.toolbar.ToolbarState

import kotlinx.android.synthetic.main.fragment_settings_auth_methods.*
import kotlinx.android.synthetic.main.item_auth_method_add_email.*
import kotlinx.android.synthetic.main.item_auth_method_add_phone.*

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SettingsAuthMethodsFragment : BaseMvvmFragment() {
    override val resIdLayout = R.layout.fragment_settings_auth_methods

    /**
     * Filled by Toothpick's inject delegate when inject(this) runs at the end of createViewModel;
     * reading it earlier does not yield a view model.
     */
    internal val viewModel by inject<SettingsAuthMethodsViewModel>()

    /**
     * Each delegate claims an item by an `is` check on its subtype, so each AuthMethodUIModel
     * subtype is drawn with its own row layout; DefaultDiffUtil decides which rows change when the
     * list is replaced.
     */
    private val adapter = BaseAdapter<AuthMethodUIModel>(
        DefaultDiffUtil(),
        addEmailAuthMethodDelegate(),
        addPhoneAuthMethodDelegate(),
        changeEmailAuthMethodDelegate(),
        changePhoneAuthMethodDelegate()
    )

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Modules are installed on outer scopes before the innermost sub scope injects, so their
        // bindings are visible to it; that innermost scope is closed when the fragment's ViewModel
        // is cleared, not when the view is destroyed.
        KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope("settings_auth_methods_view_model_scope")
            .installModules(SettingsAuthMethodsModule())
            .openSubScope("settings_auth_methods_list_view_model_scope")
            .closeOnViewModelCleared(this)
            .inject(this)
    }

    /**
     * Tied to viewLifecycleOwner so updates stop with the view; states other than
     * RenderAuthMethods are ignored here.
     */
    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel
            .observeState(viewLifecycleOwner) { state ->

                when (state) {
                    is VmState.RenderAuthMethods -> renderAuthMethods(state.models)
                    else -> {}
                }
            }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter is attached before the load is requested so the first rendered list has a
        // recycler to fill.
        rvItems.adapter = adapter

        viewModel.forward(VmAction.LoadAuthMethods)
        updateToolbarState(ToolbarState.Standard())
    }

    private fun renderAuthMethods(authMethods: List<AuthMethodUIModel>) {
        // Replaces the whole list; for example, going from two add rows to one email row and one
        // phone row lets the diff swap rows instead of redrawing everything.
        adapter.setItems(authMethods)
    }

    /**
     * The click listener is set once when the holder is created; bind is empty because the add row
     * shows no item data.
     */
    private fun addEmailAuthMethodDelegate() =
        adapterDelegateLayoutContainer<AuthMethodUIModel.AddEmailAuthMethodUIModel, AuthMethodUIModel>(
            R.layout.item_auth_method_add_email,
            { data, _, _ ->
                data is AuthMethodUIModel.AddEmailAuthMethodUIModel
            },
            block = {
                flAddEmail.setOnClickListener {
                    viewModel.forward(VmAction.AddEmailAuthMethod)
                }
                bind {

                }
            }
        )

    private fun addPhoneAuthMethodDelegate() =
        adapterDelegateLayoutContainer<AuthMethodUIModel.AddPhoneAuthMethodUIModel, AuthMethodUIModel>(
            R.layout.item_auth_method_add_phone,
            { data, _, _ ->
                data is AuthMethodUIModel.AddPhoneAuthMethodUIModel
            },
            block = {
                flAddPhone.setOnClickListener {
                    viewModel.forward(VmAction.AddPhoneAuthMethod)
                }
                bind {

                }
            }
        )


    /**
     * Change rows show the method and open its change screen when it is not the main one.
     */
    private fun changeEmailAuthMethodDelegate() =
        adapterDelegateLayoutContainer<AuthMethodUIModel.EmailAuthMethodUIModel, AuthMethodUIModel>(
            R.layout.item_auth_method_email,
            { data, _, _ ->
                data is AuthMethodUIModel.EmailAuthMethodUIModel
            },
            SettingsAuthMethodsFragmentChangeEmailAuthMethodDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            SettingsAuthMethodsFragmentChangeEmailAuthMethodDelegateClosure(this)
        )

    /**
     * Phone counterpart of changeEmailAuthMethodDelegate, using its own layout and subtype check.
     */
    private fun changePhoneAuthMethodDelegate() =
        adapterDelegateLayoutContainer<AuthMethodUIModel.PhoneAuthMethodUIModel, AuthMethodUIModel>(
            R.layout.item_auth_method_phone,
            { data, _, _ ->
                data is AuthMethodUIModel.PhoneAuthMethodUIModel
            },
            SettingsAuthMethodsFragmentChangePhoneAuthMethodDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            SettingsAuthMethodsFragmentChangePhoneAuthMethodDelegateClosure(this)
        )

    companion object {
        // Takes no arguments; everything the screen shows comes from the view model.
        fun newInstance() = SettingsAuthMethodsFragment()
    }
}
