/*
 * Shows paged link search results in a list grouped by date, with a no-matches text. The fragment
 * builds its view model inside a Toothpick sub-scope named by the "scope" argument. It then
 * observes the view model's state and feeds each new results PagingData into a delegation adapter.
 * Row taps go back to the view model as actions. The visibility of the list and of the text is
 * recomputed from the last state each time a page refresh finishes.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.links

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.VmState
import com.selvevik.featureattachments.presentation.GroupByDateDecoration
import com.selvevik.featureattachments.presentation.links.dialog.LinkTransferViewModel
import com.selvevik.featureattachments.presentation.links.linksAdapterDeletage
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class LinksSearchResultsFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_search_results

    internal val viewModel: LinksSearchResultsViewModel by EagerDelegateProvider(LinksSearchResultsViewModel::class.java)
    internal val linkTransferViewModel by activityViewModels<LinkTransferViewModel>()

    companion object {
        private const val SCOPE_KEY = "scope"

        // The scope string is stored in the arguments and read back in createViewModel as the name
        // of the sub-scope to open.
        fun newInstance(scope: String): LinksSearchResultsFragment {
            return LinksSearchResultsFragment().apply {
                arguments = Bundle().apply {
                    putString(SCOPE_KEY, scope)
                }
            }
        }
    }

    internal val adapter by lazy {
        PagingDataDelegationAdapter<DisplayableItem>(
            DefaultDiffUtilEquals(),
            linksAdapterDeletage(
                {
                    // The shared model gets the link before the action is forwarded, so it already
                    // holds the link when the options click is handled.
                    linkTransferViewModel.setData(it)
                    viewModel.forward(VmAction.LinkOptionsClick(it))
                },
                {
                    viewModel.forward(VmAction.LinkClick(it))
                }
            )
        )
    }

    /**
     * Holds the last state submitted to the adapter. It stays null until the first emission, and
     * until then refreshUI does nothing.
     */
    private var currentState: VmState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeState(this) { state ->
            if (currentState != state) {
                currentState = state
                adapter.submitData(lifecycle, state.results)
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val scope = arguments?.getString(SCOPE_KEY) ?: ""
        // The sub-scope installs the modules and binds a factory that takes the view model from
        // that scope. The scope is closed once the view model is cleared, and only then is the
        // fragment injected.
        baseActivity.baseScope().openSubScope(scope) { subScope ->
            val moduleScope = subScope.installModules()
            ViewModelUtil.installViewModelBinding(
                moduleScope,
                this,
                LinksSearchResultsViewModel::class.java,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        moduleScope.getInstance(modelClass) as T
                }
            )
            moduleScope.closeOnViewModelCleared(this)
        }.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy adapter outlives the view, so it can still hold items from before; no new
        // refresh state may arrive for them.
        if (adapter.itemCount > 0) {
            refreshUI()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                // Only finished refreshes count, so partial loads in the loading state never flip
                // visibility.
                if (it.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    internal fun refreshUI() {
        val state = currentState ?: return

        // With no items and a query, the list is hidden and the text is shown. With no items and
        // no query, both are shown. With items, the list is shown and the text is hidden.
        view!!.findViewById<RecyclerView>(R.id.rvSearchResults).visibility =
            if (adapter.itemCount == 0 && state.queryIsNotEmpty) View.INVISIBLE
            else View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvNoMatchesFount).visibility =
            if (adapter.itemCount > 0) View.INVISIBLE
            else View.VISIBLE
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        view!!.findViewById<RecyclerView>(R.id.rvSearchResults).apply {
            // Every adapter item must be a DateProvider; any other item type fails the cast here.
            addItemDecoration(
                GroupByDateDecoration(requireContext()) { rvAdapter, position ->
                    @Suppress("UNCHECKED_CAST")
                    (rvAdapter as PagingDataDelegationAdapter<DisplayableItem>).getItemByPosition(
                        position
                    )!! as DateProvider
                }
            )
        }
        view!!.findViewById<RecyclerView>(R.id.rvSearchResults).adapter = adapter
    }
}
