/*
 * Shows the phone contact list in two recycler views: the full list, with letter divider rows, and
 * a separate list of search results. createViewModel opens a Toothpick sub-scope and injects
 * viewModel, so it has to run before setupObservable, initViews or any click handler touches
 * viewModel. setupObservable feeds each incoming state into the matching adapter and switches
 * which container is visible, then asks for the first load. The toolbar search view, wired when
 * its menu item is clicked, sends Search or LoadContacts actions as the query changes, and row and
 * button clicks send navigation or invite actions.
 */
package com.selvevik.featureContactList.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureContactList.ContactListModule
import com.selvevik.featureContactList.R
import com.selvevik.featureContactList.presentation.model.CharUiModel
import com.selvevik.featureContactList.presentation.model.ContactUiModel
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.ButtonFillView
import kotlinx.android.synthetic.main.item_char_divider.*
import toothpick.config.Module
import toothpick.ktp.delegate.inject

class ContactListFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_contact_list

    /**
     * Filled by the inject call in createViewModel; reading it before that call has no instance to
     * return.
     */
    internal val viewModel: ContactsListViewModel by inject()

    /**
     * Renders both contact rows and character divider rows, with the delegate picked by the item's
     * type.
     */
    internal val adapter: BaseAdapter<DisplayableItem> =
            BaseAdapter(DefaultDiffUtil(),
                    contactDelegate(),
                    charDifferentDelegate())

    /**
     * Has only the contact delegate, so search result lists are expected to hold ContactUiModel
     * items only.
     */
    private val adapterBySearch: BaseAdapter<DisplayableItem> = BaseAdapter(DefaultDiffUtil(), contactDelegate())

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
                ContactsDataModule(),
                ContactListModule()
        )
        // Opens a named child of the activity's base scope with the modules above, then injects
        // this fragment's fields from it.
        baseActivity.baseScope()
                .openSubScope("contact_list_view_model_scope",
                        ContactListFragmentCreateViewModelInlinedInjectViewModelClosure(this, modules))
                .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Each data state refreshes only its own adapter, so the list that is hidden keeps its
        // last items; showViews then swaps the visible container.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.ContactsData -> {
                    adapter.setItems(it.list)
                }
                is VmState.SearchResults -> {
                    adapterBySearch.setItems(it.list)
                    // The "no matches" text follows the state's visibility flag: true shows it and
                    // false removes it from layout.
                    view!!.findViewById<AppCompatTextView>(R.id.tvNoMatchesFount).visibility =
                            if (it.visibility) View.VISIBLE else View.GONE
                }
                else -> {}
            }
            showViews(it)
        }
        // Errors arrive on a separate stream, and only Error states produce a toast from their
        // string resource.
        viewModel.observeErrorState(viewLifecycleOwner) {
            when (it) {
                is VmState.Error -> showToast(it.res)
                else -> {}
            }
        }
        // Requests the full list once both observers are attached; leaving search also goes back
        // through LoadContacts.
        viewModel.forward(VmAction.LoadContacts)
    }

    /**
     * lContacts and lSearch are never shown together: ContactsData shows the list, SearchResults
     * shows the search pane, and any other state leaves both as they are.
     */
    private fun showViews(state: VmState) {
        when (state) {
            is VmState.ContactsData -> {
                view!!.findViewById<LinearLayout>(R.id.lContacts).visibility = View.VISIBLE
                view!!.findViewById<FrameLayout>(R.id.lSearch).visibility = View.GONE
            }
            is VmState.SearchResults -> {
                view!!.findViewById<LinearLayout>(R.id.lContacts).visibility = View.GONE
                view!!.findViewById<FrameLayout>(R.id.lSearch).visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun contactDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateLayoutContainer<ContactUiModel, DisplayableItem>(
                R.layout.item_contact_with_invite,
                block = ContactListFragmentContactDelegateClosure(this)
        )
    }

    /**
     * Tags every divider root with TAG_CHAR_CONTACT and shows the model's single character, so a
     * CharUiModel holding 'A' displays "A".
     */
    private fun charDifferentDelegate(): AdapterDelegate<List<DisplayableItem>> =
            adapterDelegateLayoutContainer<CharUiModel, DisplayableItem>(R.layout.item_char_divider) {
                rootChar.tag = TAG_CHAR_CONTACT
                bind {
                    tvCharItem.text = item.char.toString()
                }
            }

    override fun initViews(savedInstanceState: Bundle?) {
        // Adapters are attached once here, and later states only replace their items.
        view!!.findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvSearchResult).adapter = adapterBySearch
        // The add button passed here has the id that onClick maps to OpenAddContact.
        clickableViews(view!!.findViewById<ButtonFillView>(R.id.btnAddContact))
        updateToolbarState(ToolbarState.Standard(
                title = getString(R.string.mobile_contacts_list),
                menuRes = R.menu.menu_contact_list
        ))
    }

    /**
     * Set in initSearchView, so it stays null until the search menu item has been clicked.
     */
    private var menuSearchView : SearchView? = null

    /**
     * A non-empty query sends Search, while clearing the text or closing the view sends
     * LoadContacts; typing "an" searches, and deleting back to "" restores the full list.
     */
    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView
        actionView.queryTextChanged(
                textChanged = {
                    if(it.isNotEmpty()) {
                        viewModel.forward(VmAction.Search(it))
                    } else {
                        viewModel.forward(VmAction.LoadContacts)
                    }
                },
                closed = {
                    viewModel.forward(VmAction.LoadContacts)
                }
        )
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnAddContact -> viewModel.forward(VmAction.OpenAddContact)
        }
    }

    /**
     * The search view is wired only when its menu item is clicked, and each such click calls
     * initSearchView again on the same action view.
     */
    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            R.id.menuItemSearch -> {
                val actionView = item.actionView
                if (actionView is SearchView) {
                    actionView.queryHint = getString(R.string.todo_string)
                    initSearchView(actionView)
                }
            }
        }
    }

    companion object {

        const val TAG_CONTACT = "TAG_CONTACT"
        const val TAG_CHAR_CONTACT = "TAG_CHAR_CONTACT"

        fun newInstance() = ContactListFragment()
    }
}
