/*
 * Shows channel search results as a paged list. onCreate subscribes to view model state and hands
 * each new state's results to the adapter, which is a lazy fragment field and so outlives the
 * view. After the view is created, finished refresh loads and a first item check switch between
 * the list and the no-matches text. Tapping a channel sends an OpenChannel action to the view
 * model.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.channels

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.CreateAndSearch
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.VmState
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import kotlinx.android.synthetic.main.fragment_search_results.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.ktp.delegate.inject

class ChannelsSearchResultsFragment : BaseMvvmFragment() {

    /**
     * The last state given to the adapter. It lets repeated identical states be skipped, and
     * refreshUI reads its query flag.
     */
    private var currentState: VmState? = null

    override val resIdLayout: Int = R.layout.fragment_search_results

    private val viewModel: ChannelsSearchResultsViewModel by inject()

    private val imagesDisplayerDelegates by lazy { ImagesDisplayerDelegates() }

    private val adapter by lazy {
        PagingDataDelegationAdapter<DisplayableItem>(
            DefaultDiffUtilEquals(),
            channelsAdapgerDelegate(imagesDisplayerDelegates) {
                viewModel.forward(VmAction.OpenChannel(it))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate, so states can arrive before the view exists. For that
        // reason submitData takes the fragment lifecycle, not the view's.
        viewModel.observeState(this) {
            if (currentState != it) {
                currentState = it

                adapter.submitData(lifecycle, it.results)
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The scope name comes from the arguments set in newInstance, and orEmpty covers the case
        // where none were set.
        injectViewModel<ChannelsSearchResultsViewModel>(
            arguments?.getString(SCOPE_KEY).orEmpty(),
            ContactsDataModule(),
            UsersDataModule(),
            CreateAndSearch()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter survives view recreation, so items that are already loaded get the right
        // visibility at once, without waiting for a load state.
        if (adapter.itemCount > 0) {
            refreshUI()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadState ->
                if (loadState.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        rvSearchResults.adapter = adapter
    }

    private fun refreshUI() {
        // Nothing is toggled until the first state has arrived.
        val state = currentState ?: return

        // With 0 items and a non-empty query, the list is hidden. With 0 items and an empty query,
        // the list stays visible and the no-matches text also shows.
        rvSearchResults.visibility = when {
            adapter.itemCount == 0 && state.queryIsNotEmpty -> View.INVISIBLE
            else -> View.VISIBLE
        }

        tvNoMatchesFount.visibility = when {
            adapter.itemCount > 0 -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    companion object {

        private const val SCOPE_KEY = "scope"

        fun newInstance(scope: String): ChannelsSearchResultsFragment =
            ChannelsSearchResultsFragment().apply {
                arguments = Bundle().apply {
                    putString(SCOPE_KEY, scope)
                }
            }
    }
}
