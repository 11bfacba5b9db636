/*
 * Shows paged message search results in a RecyclerView and passes message taps back to the view
 * model. The view model is built from a scope string that newInstance stores in the arguments. In
 * onCreate, each distinct state from the view model is fed into the paging adapter. The adapter's
 * load-state flow, collected while the view exists, drives refreshUI, which toggles the list and
 * the no-matches label. initViews attaches a date-grouping decoration and the adapter to the list.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.CreateAndSearch
import com.selvevik.featureCreateAndSearch.presentation.model.MessageUIModel
import com.selvevik.featureCreateAndSearch.presentation.searchresults.VmState
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.ktp.delegate.EagerDelegateProvider

internal class MessagesSearchResultsFragment : BaseMvvmFragment(){

    companion object {
        /**
         * Key under which newInstance stores the scope and createViewModel reads it back.
         */
        private const val SCOPE_KEY = "scope"
        fun newInstance(scope: String): MessagesSearchResultsFragment {
            val fragment = MessagesSearchResultsFragment()
            val bundle = Bundle()
            bundle.putString(SCOPE_KEY, scope)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val resIdLayout: Int = R.layout.fragment_search_results

    private val viewModel: MessagesSearchResultsViewModel by EagerDelegateProvider(MessagesSearchResultsViewModel::class.java)

    private val imagesDisplayerDelegates by lazy {
        ImagesDisplayerDelegates()
    }

    internal val adapter by lazy {
        PagingDataDelegationAdapter<DisplayableItem>(DefaultDiffUtilEquals(),
            messageAdapterDelegate(imagesDisplayerDelegates, ::onMessageClick)
        )
    }

    /**
     * Last state sent to the adapter. New emissions are compared against it so the same state is
     * not submitted twice, and refreshUI does nothing until it is set.
     */
    private var currentState: VmState? = null

    internal fun onMessageClick(message: MessageUIModel) {
        viewModel.forward(
            VmAction.ShowMessageInChat(
                message.messageId,
                message.groupId,
                message.position
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeState(this) { state ->
            if (currentState != state) {
                currentState = state
                // Uses the fragment's own lifecycle rather than the view's, and the fragment's
                // lifecycle outlives its view.
                adapter.submitData(lifecycle, state.results)
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<MessagesSearchResultsViewModel>(
            arguments?.getString(SCOPE_KEY).orEmpty(),
            ContactsDataModule(),
            UsersDataModule(),
            CreateAndSearch()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the adapter already holds items from before this view existed, visibility is restored
        // right away instead of waiting for the next load state.
        if (adapter.itemCount > 0) {
            refreshUI()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                // Only an idle or finished refresh updates the UI; loading and error states leave
                // visibility as it is.
                if (it.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    internal fun refreshUI() {
        // With no state yet there is no query to judge by, so visibility stays unchanged.
        val currentState = currentState ?: return
        // The list hides only when nothing matched a non-empty query. With an empty query the list
        // stays visible even when it has no items.
        requireView().findViewById<RecyclerView>(R.id.rvSearchResults).visibility =
            if (adapter.itemCount == 0 && currentState.queryIsNotEmpty) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        // The label shows whenever the adapter is empty. For example, zero items with an empty
        // query gives both a visible list and a visible label.
        requireView().findViewById<TextView>(R.id.tvNoMatchesFount).visibility =
            if (adapter.itemCount <= 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
            .addItemDecoration(MessagesGroupByDateDecoration(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rvSearchResults).adapter = adapter

    }

}
