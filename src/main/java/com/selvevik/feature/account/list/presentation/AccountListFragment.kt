/*
 * Shows the user's accounts in a vertical list and turns row taps and the add menu item into
 * view-model actions. createViewModel opens a named sub-scope under the activity scope, installs
 * the accounts data and list modules there, binds AccountListViewModel and injects the fragment.
 * Then setupObservable sends each RenderAccounts state to the adapter, and initViews builds that
 * adapter before it asks for the first load.
 */
package com.selvevik.feature.account.list.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.account.list.ACCOUNT_LIST_VIEW_MODEL_SCOPE
import com.selvevik.feature.account.list.AccountListModule
import com.selvevik.feature.account.list.R
import com.selvevik.feature.account.list.presentation.adapters.AccountsAdapter
import com.selvevik.feature.account.list.presentation.model.UserAccountUiModel
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.RecyclerViewVertical

import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class AccountListFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_account_list

    /**
     * Filled by the inject(this) call at the end of createViewModel, so it can't be read before
     * that call.
     */
    private val viewModel: AccountListViewModel by inject()

    /**
     * Must be assigned in initViews before the first RenderAccounts state reaches renderAccounts.
     */
    private lateinit var adapter: AccountsAdapter

    /**
     * Toothpick runs the configuration lambda only when the named sub-scope is first opened. If
     * the scope already exists, for example after a rotation, the existing scope and its view
     * model binding are reused.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf(
            AccountsDataModule(),  // TODO: зависим от другой фичи
            AccountListModule()
        )
        // The view model is bound in a sub-scope that closes together with the view model
        baseActivity.baseScope()
            .openSubScope(ACCOUNT_LIST_VIEW_MODEL_SCOPE) { scope ->
                val installedScope = scope.installModules(*modules)
                // Registers the view model with this fragment's ViewModelProvider, so a
                // configuration change keeps the same instance instead of building a new one.
                ViewModelUtil.installViewModelBinding(
                    installedScope,
                    this,
                    AccountListViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Dependencies of the view model come from the two installed modules
                            // and the parent activity scope.
                            return installedScope.getInstance(modelClass) as T
                        }
                    }
                )
                // Otherwise the named sub-scope would stay open under the activity scope after its
                // view model is gone.
                installedScope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is AccountState.RenderAccounts -> renderAccounts(state.accounts)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // view!! throws if the fragment has no view at this point.
        val rvAccounts = view!!.findViewById<RecyclerViewVertical>(R.id.rvAccounts)
        // A tapped row forwards that account's id, and the view model decides how to apply it.
        adapter = AccountsAdapter { account ->
            viewModel.forward(AccountAction.SetCurrentAccount(account.id))
        }
        rvAccounts.adapter = adapter

        // The adapter is created above, before this request, so renderAccounts has an adapter to
        // fill when the accounts arrive.
        viewModel.forward(AccountAction.LoadAccounts)
        updateToolbarState(ToolbarState.Standard(title = "Аккаунты", menuRes = R.menu.menu_add))
    }

    override fun onClick(view: View) {
    }

    /**
     * Menu item ids other than menuItemAdd are ignored.
     */
    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        if (item.itemId == R.id.menuItemAdd) {
            viewModel.forward(AccountAction.OpenAddAccount)
        }
    }

    private fun renderAccounts(accounts: List<UserAccountUiModel>) {
        adapter.setItems(accounts)
    }

    companion object {

        /**
         * Passes no arguments bundle; the fragment requests its own data in initViews.
         */
        fun newInstance(): AccountListFragment {
            return AccountListFragment()
        }
    }
}
