/*
 * Screen that lists country dial codes and offers search from the toolbar. createViewModel builds
 * a Toothpick scope chain, binds the view model to this fragment and injects it. initViews builds
 * the list adapter, sets the toolbar and asks for the first load. Taps on list items and search
 * text changes go to the view model as actions. Rendered states then push the new items into the
 * adapter.
 */
package com.selvevik.featureCountrySelect.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCountrySelect.R
import com.selvevik.featureCountrySelect.SELECT_COUNTRY_VIEW_MODEL_SCOPE
import com.selvevik.featureCountrySelect.SelectCountryModule
import com.selvevik.featureCountrySelect.presentation.adapters.CountryCodeAdapter
import com.selvevik.featureCountrySelect.presentation.model.CountryCodeUi
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SelectCountryFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_select_country

    companion object {
        fun newInstance(): SelectCountryFragment {
            return SelectCountryFragment()
        }
    }

    /**
     * Filled by the inject(this) call at the end of createViewModel.
     */
    private val viewModel: SelectCountryViewModel by EagerDelegateProvider(SelectCountryViewModel::class.java)

    /**
     * Kept so that onDestroyView can clear its query listener.
     */
    private var menuSearchView: SearchView? = null

    private lateinit var adapter: CountryCodeAdapter


    override fun createViewModel(savedInstanceState: Bundle?) {
        // Opens the account and country-data scopes as a chain and installs the country data
        // bindings. It then opens a child scope for this screen's view model.
        val scopeFeature = KTP.openScopes("ACCOUNT_SCOPE", "data_country_scope")
            .installModules(CountryDataModule())
            .openSubScope(SELECT_COUNTRY_VIEW_MODEL_SCOPE)

        val token = this
        // The factory resolves the view model from the feature scope, so Toothpick builds it with
        // its injected dependencies.
        ViewModelUtil.installViewModelBinding(scopeFeature, token, SelectCountryViewModel::class.java, object :
            ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return scopeFeature.getInstance(modelClass) as T
            }
        })
        // The scope is closed when the view model bound to this fragment token is cleared, not
        // when the fragment's view is destroyed.
        val scope = scopeFeature.installModules(SelectCountryModule())
        scope.closeOnViewModelCleared(token).inject(this)

    }

    override fun setupObservable(savedInstanceState: Bundle?) {

        // Uses the view lifecycle, so no states are delivered while the view does not exist.
        viewModel.observeState(viewLifecycleOwner) { vmState ->
            when (vmState) {
                is VmState.RenderCountryCodes -> renderCountryCodes(vmState.countryCodes)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Throws if this runs when the fragment has no view.
        val rvList = view!!.findViewById<RecyclerView>(R.id.rvCountryCode)

        // The four values are passed by position, so their order must match the parameter order of
        // VmAction.SelectedCountryCode.
        adapter = CountryCodeAdapter {
            viewModel.forward(
                VmAction.SelectedCountryCode(
                    it.countryCode,
                    it.regionCode,
                    it.countryName,
                    it.countryFlag
                )
            )
        }
        rvList.adapter = adapter

        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_authorization_choose_a_country),
                menuRes = R.menu.menu_select_country_code
            )
        )

        // First load, with no search text.
        viewModel.forward(VmAction.LoadCountryCodes())
    }

    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        if (item.itemId == R.id.menuItemSearch) {
            val actionView = item.actionView
            // The hint and listeners are set only when the action view is a SearchView. This runs
            // again on every click of the search item.
            if (actionView is SearchView) {
                actionView.setQueryHint(getString(R.string.mobile_authorization_search))
                initSearchView(actionView)
            }
        }
    }

    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView
        // Each text change reloads the list with that query. Closing the search reloads it with no
        // query.
        actionView.queryTextChanged(
            textChanged = { query -> viewModel.forward(VmAction.LoadCountryCodes(query)) },
            closed = { viewModel.forward(VmAction.LoadCountryCodes()) }
        )
    }

    override fun onDestroyView() {
        // Clears the search view's query text listener before the view is torn down.
        menuSearchView?.setOnQueryTextListener(null)
        super.onDestroyView()
    }

    private fun renderCountryCodes(codes: List<CountryCodeUi>) {
        // Needs the adapter from initViews. A state that arrives before initViews runs would hit
        // an uninitialized lateinit.
        adapter.setItems(codes)
    }

}
