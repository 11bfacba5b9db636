/*
 * Drives a create-and-search screen: before a search it shows recently found members and channels
 * plus a new-channel button, and during a search it shows six tabbed result pages in a pager.
 * createViewModel opens a Toothpick subscope, binds the view model in it and injects this
 * fragment, and each result page is given the same scope name. View model state sets which views
 * are visible, and clicks, taps on recent items and query changes are sent back as VmAction
 * values. The toolbar search text is saved in lastQuery on pause and put back without starting a
 * new search.
 */
package com.selvevik.featureCreateAndSearch.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.CreateAndSearch
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.channels.ChannelsSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.channels.channelsAdapgerDelegate
import com.selvevik.featureCreateAndSearch.presentation.searchresults.file.FilesSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.links.LinksSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.media.MediaSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.members.MembersSearchResultsFragment
import com.selvevik.featureCreateAndSearch.presentation.searchresults.members.membersAdapterDelegate
import com.selvevik.featureCreateAndSearch.presentation.searchresults.messages.MessagesSearchResultsFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.SimpleListDelegationAdapter
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.showKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_create_and_search.view.*
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class CreateAndSearchFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_create_and_search
    /**
     * Filled by the inject call at the end of createViewModel, so it can only be read after that
     * call.
     */
    internal val viewModel: CreateAndSearchViewModel by inject()
    internal val imagesDisplayerDelegates: ImagesDisplayerDelegates by lazy { ImagesDisplayerDelegates() }
    /**
     * Created lazily on first use in initViews; member rows forward OpenChatWithUser and channel
     * rows forward OpenChannel.
     */
    private val recentlyFoundAdapter: SimpleListDelegationAdapter<DisplayableItem> by lazy {
        SimpleListDelegationAdapter(
            DefaultDiffUtilEquals(),
            membersAdapterDelegate(imagesDisplayerDelegates) { viewModel.forward(VmAction.OpenChatWithUser(it)) },
            channelsAdapgerDelegate(imagesDisplayerDelegates) { viewModel.forward(VmAction.OpenChannel(it)) }
        )
    }
    /**
     * Set in initSearchView and read by onPause and by the focus request posted in onMenuReady.
     */
    private var menuSearchView: SearchView? = null
    /**
     * Query text saved in onPause; when non-null, initSearchView writes it back into the search
     * view.
     */
    private var lastQuery: String? = null

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            ContactsDataModule(),
            UsersDataModule(),
            CreateAndSearch()
        )
        // The config lambda runs when Toothpick creates the subscope; after that the scope is
        // found again by this name.
        baseActivity.baseScope().openSubScope(
            "create_and_search_view_model_scope",
            Scope.ScopeConfig {
                val moduleScope = it.installModules(*modules)
                // The view model comes from ViewModelProvider, so it outlives configuration
                // changes, and its factory takes the instance from moduleScope.
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this@CreateAndSearchFragment,
                    CreateAndSearchViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                // Ties the subscope's lifetime to the view model, so the scope closes when the
                // view model is cleared.
                moduleScope.closeOnViewModelCleared(this@CreateAndSearchFragment)
            }
        ).inject(this@CreateAndSearchFragment)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // isInvisible hides views but keeps their layout space. Example: not searching with an
        // empty recent list shows btnNewChannel and tvMessage and hides the tabs, the pager and
        // the recent section; a non-empty list swaps tvMessage for the recent section.
        viewModel.observeState(viewLifecycleOwner) {
            val notSearching = !it.isSearching
            view!!.tlCategories.isInvisible = notSearching
            view!!.vpResults.isInvisible = notSearching

            view!!.btnNewChannel.isInvisible = it.isSearching
            view!!.tvMessage.isInvisible = it.isSearching || it.recentlyFound.isNotEmpty()
            val recentlyFoundHidden = it.isSearching || it.recentlyFound.isEmpty()
            view!!.tvRecent.isInvisible = recentlyFoundHidden
            view!!.btnClear.isInvisible = recentlyFoundHidden
            view!!.rvRecent.isInvisible = recentlyFoundHidden

            // The list is submitted even while searching, so it is already current when the search
            // closes.
            recentlyFoundAdapter.submitList(it.recentlyFound)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        view!!.rvRecent.adapter = recentlyFoundAdapter

        clickableViews(view!!.btnNewChannel, view!!.btnClear)
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_create_chat_search),
                menuRes = R.menu.menu_create_and_search
            )
        )
        // Page order here must match the tab-name array read below by position; positions beyond 5
        // throw.
        view!!.vpResults.adapter = object : FragmentStateAdapter(this@CreateAndSearchFragment) {
            override fun getItemCount(): Int = TABS_COUNT
            override fun createFragment(position: Int): BaseMvvmFragment {
                return when (position) {
                    0 -> MembersSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    1 -> ChannelsSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    2 -> MessagesSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    3 -> MediaSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    4 -> LinksSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    5 -> FilesSearchResultsFragment.newInstance("create_and_search_view_model_scope")
                    else -> throw RuntimeException()
                }
            }
        }
        // Tab titles are looked up by position, so the string array needs at least TABS_COUNT
        // entries or the lookup goes out of bounds.
        TabLayoutMediator(view!!.tlCategories, view!!.vpResults,
            { tab, position ->
                tab.text = requireContext().resources.getStringArray(R.array.mobile_search_global_tabs_names)[position]
            }).attach()
    }

    /**
     * Only the two buttons are handled; any other view id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNewChannel -> viewModel.forward(VmAction.OpenFlowNewChannel)
            R.id.btnClear -> viewModel.forward(VmAction.ClearRecentlyFound)
        }
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        // The search view is expanded at once and its focus cleared before listeners are attached.
        // A posted callback then focuses it and shows the keyboard only if the query is empty, so
        // a restored query does not bring up the keyboard.
        menu?.findItem(R.id.menuItemSearch)?.apply menuItem@{
            (actionView as? SearchView?)?.apply {
                layoutParams = Toolbar.LayoutParams(Gravity.END)
                queryHint = getString(R.string.mobile_create_chat_search)
                this@menuItem.expandActionView()
                clearFocus()
                initSearchView(this)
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

    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView
        // A change that matches lastQuery is the restored text arriving back, so it clears
        // lastQuery instead of searching; any other change clears lastQuery and searches.
        actionView.queryTextChanged({
            // The query restored from lastQuery is not searched again
            if (lastQuery != it) {
                viewModel.forward(VmAction.Search(query = it))
            }
            lastQuery = null
        }) {
            // Runs when the search view closes and tells the view model to leave search mode.
            viewModel.forward(VmAction.SearchClosed)
        }
        // setQuery with submit false only changes the text. For example, a saved "abc" comes back
        // as a change equal to lastQuery, so no Search is sent and lastQuery becomes null.
        lastQuery?.let {
            actionView.setQuery(it, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stays null if the menu was never set up, and then nothing is restored later.
        lastQuery = menuSearchView?.query?.toString()
    }

    companion object {
        /**
         * Must equal the number of branches in createFragment, positions 0 to 5.
         */
        private const val TABS_COUNT = 6
    }

}
