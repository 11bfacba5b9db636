/*
 * Shows paged media search results in a date-grouped list, or a no-matches message.
 * createViewModel opens the scope named in the arguments and binds the view model there. The
 * onCreate observer passes each changed state's results to the paging adapter. Once a refresh
 * finishes, refreshUI decides whether to show the list or the message. newInstance is the way to
 * build the fragment, because it stores the scope name that createViewModel reads.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.VmState
import com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog.MediaTransferViewModel
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.GroupByDateDecoration
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import kotlinx.android.synthetic.main.fragment_search_results.view.rvSearchResults
import kotlinx.android.synthetic.main.fragment_search_results.view.tvNoMatchesFount
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class MediaSearchResultsFragment :
    BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_search_results
    /**
     * Last state handed to the adapter. onCreate compares against it to skip repeated submissions,
     * and refreshUI reads its query flag.
     */
    private var currentState: VmState? = null
    private val viewModel: MediaSearchResultsViewModel by EagerDelegateProvider(MediaSearchResultsViewModel::class.java)

    /**
     * Scoped to the activity, so other fragments and dialogs of the same activity share this
     * instance.
     */
    private val mediaTransferViewModel by activityViewModels<MediaTransferViewModel>()

    /**
     * Built on first use, after the fragment's lifecycle and both view models exist.
     */
    private val adapter by lazy {
        PagingDataDelegationAdapter(
            DefaultDiffUtilEquals(),
            mediaAdapterDeletage(
                lifecycle,
                viewModel,
                mediaTransferViewModel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first emission is always submitted because currentState is still null. Later ones
        // are submitted only when they differ from the stored state by VmState equality, so an
        // identical re-emission does not restart paging.
        viewModel.observeState(this) {
            currentState?.apply {
                if (this != it) {
                    currentState = it
                    adapter.submitData(lifecycle, it.results)
                }
            } ?: run {
                currentState = it
                adapter.submitData(lifecycle, it.results)
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // A missing argument gives an empty root scope name.
        val rootScopeWithName = arguments?.getString(SCOPE_KEY).orEmpty()
        // Adding hashCode gives each fragment instance its own sub scope name.
        val subScopeName = "attachments_scope" + this.hashCode()
        KTP.openScopes(rootScopeWithName)
            .openSubScope(subScopeName) {
                val moduleScope = it.installModules(attachmentsModule)
                // the view model instance is resolved from the opened sub scope
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    MediaSearchResultsViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                // The module scope is closed together with the view model, so it lives as long as
                // the view model, not the view.
                moduleScope.closeOnViewModelCleared(this)
            }.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a recreated view gets an adapter that already holds items, visibility is set at
        // once instead of waiting for a load state.
        if (adapter.itemCount > 0) {
            refreshUI()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                // The visibility check runs only after a refresh has ended, when itemCount
                // reflects the loaded page.
                if (it.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    private fun refreshUI() {
        currentState?.let {
            // With 0 items and an empty query, the list stays visible and the message shows too.
            // With 0 items and a non-empty query, only the message shows. With 3 items, only the
            // list shows.
            view!!.rvSearchResults.isInvisible =
                adapter.itemCount == 0 && it.queryIsNotEmpty
            view!!.tvNoMatchesFount.isInvisible = adapter.itemCount > 0
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The decoration casts each item at a position to DateProvider. Every item in this adapter
        // must implement it, or the cast throws.
        view!!.rvSearchResults.addItemDecoration(
            GroupByDateDecoration(requireContext()) { adapter, i ->
                (adapter as PagingDataDelegationAdapter<DisplayableItem>).getItemByPosition(i)!! as DateProvider
            }
        )
        view!!.rvSearchResults.adapter = adapter
    }

    companion object {

        private const val SCOPE_KEY = "scope"

        /**
         * The scope name is kept in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(scope: String): MediaSearchResultsFragment {
            return MediaSearchResultsFragment().apply {
                arguments = Bundle().apply {
                    putString(SCOPE_KEY, scope)
                }
            }
        }
    }
}
