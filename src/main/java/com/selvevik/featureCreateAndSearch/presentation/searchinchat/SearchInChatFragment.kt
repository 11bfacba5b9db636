/*
 * Hosts an in-chat search screen: a toolbar search view feeds query text to a view model, and four
 * tabbed result pages show what it finds. The fragment injects the view model under SCOPE_NAME and
 * reads the chat id from its arguments. It then hides or shows the tabs, pager and placeholder
 * message according to the view model's searching flag. The query is saved in onPause and restored
 * when the menu is rebuilt, so the text survives without sending a second search.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchinchat

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.CreateAndSearch
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.file.FilesSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.links.LinksSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.media.MediaSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.messages.MessagesSearchResultsFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.showKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_search_in_chat.*
import toothpick.ktp.delegate.inject

class SearchInChatFragment : BaseMvvmFragment(), View.OnClickListener {

    private var menuSearchView: SearchView? = null

    private val viewModel: SearchInChatViewModel by inject()

    override val resIdLayout = R.layout.fragment_search_in_chat

    /**
     * Registers the view model under SCOPE_NAME with its data modules; without a chat id argument,
     * chatId stays null and the view model ignores searches.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<SearchInChatViewModel>(
            SCOPE_NAME,
            ContactsDataModule(),
            UsersDataModule(),
            CreateAndSearch()
        )
        arguments?.let {
            viewModel.chatId = it.getLong(CHAT_ID)
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // The local value holds the negation of state.isSearching, so tabs and pager are hidden
        // (keeping their layout space) while not searching, and the message shows only then.
        viewModel.observeState(viewLifecycleOwner) { state ->
            val isSearching = (!state.isSearching)
            tlCategories.isInvisible = isSearching
            vpResults.isInvisible = isSearching
            tvMessage.isInvisible = state.isSearching
        }
    }

    override fun onBackPressed(): Boolean {
        // Hides the keyboard before the base class handles back, so it does not stay open after
        // leaving.
        vpResults.hideKeyboard()
        return super.onBackPressed()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_create_chat_search),
                menuRes = R.menu.menu_create_and_search
            )
        )
        vpResults.adapter = object : FragmentStateAdapter(this) {
            // Each page gets the same scope name, and positions outside 0 to 3 throw; the count
            // must match TABS_COUNT.
            override fun createFragment(position: Int) =
                when (position) {
                    0 -> MessagesSearchResultsFragment.newInstance(SCOPE_NAME)
                    1 -> MediaSearchResultsFragment.newInstance(SCOPE_NAME)
                    2 -> LinksSearchResultsFragment.newInstance(SCOPE_NAME)
                    3 -> FilesSearchResultsFragment.newInstance(SCOPE_NAME)
                    else -> throw RuntimeException()
                }

            override fun getItemCount() = TABS_COUNT
        }
        // Tab titles come from a string array indexed by position, so the array needs at least
        // TABS_COUNT entries.
        TabLayoutMediator(tlCategories, vpResults) { tab, position ->
            tab.text = requireContext().resources.getStringArray(R.array.mobile_search_in_chat_tabs_names)[position]
        }.attach()
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        menu?.findItem(R.id.menuItemSearch)?.apply {
            (actionView as? SearchView)?.apply {
                layoutParams = Toolbar.LayoutParams(Gravity.END)
                queryHint = getString(R.string.mobile_create_chat_search)

                // Expands the search view and drops its focus; focus and keyboard are requested
                // later only if the query is empty after restore.
                expandActionView()
                clearFocus()
                initSearchView(this)
                // Posted so it runs after the menu's layout pass; with a restored non-empty query
                // the keyboard is not opened.
                post {
                    menuSearchView?.apply {
                        if (query.isEmpty()) {
                            requestFocus()
                            showKeyboard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Set query listener to send search request when user types in [searchView]
     * and clear search results and show default view when user closes [searchView]
     * */
    private fun initSearchView(searchView: SearchView) {
        menuSearchView = searchView
        // A non-null lastQuery marks a restore: the echo equal to it is not forwarded, and any
        // change clears the flag; every other change searches.
        searchView.queryTextChanged(
            textChanged = { query ->
                if (lastQuery != query) {
                    viewModel.forward(VmAction.Search(query))
                }
                lastQuery = null
            },
            closed = { viewModel.forward(VmAction.SearchClosed) }
        )
        // Runs after the listener is attached, with submit false, so the restored text reaches the
        // listener as the echo it skips.
        lastQuery?.let { searchView.setQuery(it, false) }
    }

    private var lastQuery: String? = null

    override fun onPause() {
        super.onPause()
        // Becomes null when the menu search view has not been set yet, so nothing is restored
        // later.
        this.lastQuery = menuSearchView?.query?.toString()
    }

    override fun onClick(v: View?) {
    }

    companion object {
        private const val CHAT_ID = "chat_id"
        private const val TABS_COUNT = 4
        private const val SCOPE_NAME: String = "search_in_chat_scope"

        /**
         * The chat id is stored under CHAT_ID, the key createViewModel reads.
         */
        fun newInstance(chatId: Long): SearchInChatFragment {
            val fragment = SearchInChatFragment()
            val bundle = Bundle()
            bundle.putLong(CHAT_ID, chatId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
