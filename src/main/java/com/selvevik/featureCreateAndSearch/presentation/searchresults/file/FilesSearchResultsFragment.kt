/*
 * Shows a paged list of file search results, drawing its dependencies from a Toothpick sub scope
 * that belongs to this fragment. createViewModel opens the scope named in the arguments, adds a
 * sub scope with the attachments module, binds the view model there and injects the fragment.
 * onCreate then watches view model state and passes each new result set to the adapter. initViews
 * attaches that adapter with date grouping, and onViewCreated re-applies list and empty-text
 * visibility after each finished refresh.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.file

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.searchresults.VmState
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.GroupByDateDecoration
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class FilesSearchResultsFragment : BaseMvvmFragment() {

    companion object {

        private const val SCOPE_KEY = "scope"

        /**
         * The scope name goes into the arguments so createViewModel can read it again after the
         * fragment is recreated.
         */
        fun newInstance(scope: String): FilesSearchResultsFragment {
            return FilesSearchResultsFragment().apply {
                arguments = bundleOf(
                    SCOPE_KEY to scope
                )
            }
        }
    }

    override val resIdLayout: Int = R.layout.fragment_search_results

    /**
     * Last state passed to the adapter; while it is null, refreshUI changes nothing.
     */
    private var currentState: VmState? = null

    private val viewModel: FilesSearchResultsViewModel by inject()
    private val fileTransferViewModel: FileTransferViewModel by activityViewModels()

    /**
     * Lazy so it is built on first use; it is bound to the fragment lifecycle because it outlives the view.
     */
    internal val adapter: PagingDataDelegationAdapter<DisplayableItem> by lazy {
        PagingDataDelegationAdapter(
            DefaultDiffUtilEquals(),
            filesAdapterDeletage(
                lifecycle,
                viewModel,
                fileTransferViewModel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeState(this@FilesSearchResultsFragment) {
            // Comparing with the last state keeps an equal state, delivered again, from being
            // resubmitted to the adapter.
            if (it != currentState) {
                currentState = it
                adapter.submitData(lifecycle, it.results)
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val scope = arguments?.getString(SCOPE_KEY).orEmpty()
        // The hash code gives each fragment instance its own sub scope name, so two result
        // fragments under one parent scope get separate attachment bindings.
        val attachmentsScope = "attachments_scope" + this.hashCode()
        val modules = arrayOf(attachmentsModule)
        KTP.openScopes(scope)
            .openSubScope(attachmentsScope) { subScope ->
                val installedScope = subScope.installModules(*modules)
                // The view model is created from the sub scope and the scope is closed together with it
                ViewModelUtil.installViewModelBinding(
                    installedScope,
                    this@FilesSearchResultsFragment,
                    FilesSearchResultsViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast holds because the factory returns whatever instance the
                        // installed scope provides for the requested class.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            installedScope.getInstance(modelClass) as T
                    }
                )
                // The sub scope is tied to the view model's lifetime rather than the view's, so
                // its bindings survive view recreation.
                installedScope.closeOnViewModelCleared(this@FilesSearchResultsFragment)
            }.inject(this@FilesSearchResultsFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so a recreated view may already have items; visibility is
        // applied at once instead of waiting for the next load state.
        if (adapter.itemCount > 0) {
            refreshUI()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect {
                if (it.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    internal fun refreshUI() {
        currentState?.let {
            with (requireView().findViewById<RecyclerView>(R.id.rvSearchResults)) {
                // Example: non-empty query, 0 items → list hidden, no-matches text shown; empty
                // query, 0 items → both stay visible; 5 items → list shown, text hidden.
                isInvisible = this@FilesSearchResultsFragment.adapter.itemCount == 0 && it.queryIsNotEmpty
            }
            with (requireView().findViewById<TextView>(R.id.tvNoMatchesFount)) {
                isInvisible = this@FilesSearchResultsFragment.adapter.itemCount > 0
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        with(requireView().findViewById<RecyclerView>(R.id.rvSearchResults)) {
            // The decoration groups rows by date by reading each position's item as a
            // DateProvider, so every item this adapter holds must implement it and be non-null.
            val groupByDateDecoration = GroupByDateDecoration(requireContext(), getItem = { rvAdapter: RecyclerView.Adapter<*>, pos: Int ->
                (rvAdapter as PagingDataDelegationAdapter<*>).getItemByPosition(pos)!! as DateProvider
            })
            addItemDecoration(groupByDateDecoration)

            this@FilesSearchResultsFragment.requireView().findViewById<RecyclerView>(R.id.rvSearchResults).adapter =
                this@FilesSearchResultsFragment.adapter
        }
    }
}
