/*
 * Shows paged member search results in a RecyclerView and switches to a "no matches" message when
 * a non-empty query finds nothing. createViewModel opens a Toothpick sub-scope named by the
 * fragment argument, installs the data modules and a ViewModel binding, then injects the fragment,
 * which the eagerly provided viewModel relies on. onCreate watches the view-model state and hands
 * each new paging data set to the adapter. The adapter's load-state updates then call refreshUI,
 * which uses the stored state's query flag to choose whether the list or the message is shown.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.members

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class MembersSearchResultsFragment : BaseMvvmFragment() {

	companion object {
		/**
		 * Argument key for the sub-scope name that createViewModel opens.
		 */
		private const val SCOPE_KEY = "scope"

		fun newInstance(
			scope: String
		): MembersSearchResultsFragment =
			MembersSearchResultsFragment()
				.apply {
					arguments = Bundle().apply {
						putString(SCOPE_KEY, scope)
					}
				}
	}

	override val resIdLayout: Int
		get() = R.layout.fragment_search_results

	private val viewModel: MembersSearchResultsViewModel
			by EagerDelegateProvider(MembersSearchResultsViewModel::class.java)

	private val imagesDisplayerDelegates by lazy {
		ImagesDisplayerDelegates()
	}

	/**
	 * Last state handed to the adapter; onCreate compares against it, and refreshUI reads its
	 * query flag.
	 */
	private var currentState: VmState? = null

	/**
	 * Lazy, so one adapter outlives view recreation; a click passes the clicked user's id to the
	 * view model as OpenChatWithUser.
	 */
	private val adapter: PagingDataDelegationAdapter<DisplayableItem> by lazy {
		PagingDataDelegationAdapter(
			DefaultDiffUtilEquals(),
			membersAdapterDelegate(
				imagesDisplayerDelegates,
				onClick = { viewModel.forward(VmAction.OpenChatWithUser(userId = it)) }
			)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.observeState(this) { state ->
			if (state != currentState) {
				currentState = state
				adapter.submitData(
					lifecycle = lifecycle,
					pagingData = state.results
				)
			}
		}
	}

	override fun createViewModel(savedInstanceState: Bundle?) {
		// Missing arguments give an empty scope name.
		val scopeKey = arguments?.getString(SCOPE_KEY).orEmpty()
		val modules = arrayOf<Module>(
			ContactsDataModule(),
			UsersDataModule(),
			CreateAndSearch()
		)
		baseActivity
			.baseScope()
			.openSubScope(scopeKey, Scope.ScopeConfig { scope ->
				scope.installModules(*modules)
					.apply {
						// The factory routes ViewModelProvider creation through getInstance, so
						// Toothpick builds the view model; closeOnViewModelCleared then closes the
						// scope together with it.
						ViewModelUtil.installViewModelBinding(
							scope = this,
							owner = this@MembersSearchResultsFragment,
							viewModelClass = MembersSearchResultsViewModel::class.java,
							factory = object : ViewModelProvider.Factory {
								override fun <T : ViewModel> create(modelClass: Class<T>): T =
									getInstance(modelClass)
							}
						)
					}
					.closeOnViewModelCleared(owner = this@MembersSearchResultsFragment)
			})
			.inject(this@MembersSearchResultsFragment)
	}

	override fun initViews(savedInstanceState: Bundle?) {
		super.initViews(savedInstanceState)
		// Assumes the view exists when initViews runs.
		rvSearchResults!!.adapter = adapter
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// On a recreated view the adapter may already hold items, so visibility is set at once
		// instead of waiting for a load-state update.
		if (adapter.itemCount > 0) {
			refreshUI()
		}
		// Collection is tied to the view lifecycle and stops when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			adapter.loadStateFlow.collect { state ->
				when (state.refresh) {
					is LoadState.NotLoading -> refreshUI()
					else -> Unit
				}
			}
		}
	}

	/**
	 * Example: a non-empty query with 0 items hides the list and shows the message; an empty query
	 * shows the list and hides the message whatever the count. Does nothing before the first state
	 * arrives.
	 */
	private fun refreshUI() {
		currentState?.let {
			rvSearchResults!!.visibility =
				if (adapter.itemCount == 0 && it.queryIsNotEmpty) View.INVISIBLE
				else View.VISIBLE
			tvNoMatchesFount!!.visibility =
				if (adapter.itemCount > 0 || !it.queryIsNotEmpty) View.INVISIBLE
				else View.VISIBLE
		}
	}

	/**
	 * Looked up on each access; null when there is no view.
	 */
	private val rvSearchResults
		get() = view?.findViewById<RecyclerView>(R.id.rvSearchResults)

	private val tvNoMatchesFount
		get() = view?.findViewById<TextView>(R.id.tvNoMatchesFount)

}
