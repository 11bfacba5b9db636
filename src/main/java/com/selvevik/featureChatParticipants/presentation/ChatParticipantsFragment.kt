/*
 * Shows one chat's participants as a paged list, with a search field, an add button and a
 * participant count. createViewModel opens a sub-scope per chat and injects the view model. The
 * view model's states then reach onCreate's observer, which caches the latest ParticipantsData and
 * submits its paging data to the adapter. refreshUI combines that cached state with the adapter's
 * item count to show or hide views. It runs when the view is created and after each finished
 * refresh load. Clicks, search text and an OK result from another screen all go back to the view
 * model as VmAction values.
 */
package com.selvevik.featureChatParticipants.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureChatParticipants.ChatParticipantsModule
import com.selvevik.featureChatParticipants.R
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_chat_participants.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatParticipantsFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout = R.layout.fragment_chat_participants

    /**
     * Filled by the inject(fragment) call at the end of createViewModel, so it is backed by the
     * chat-specific sub-scope.
     */
    internal val viewModel: ChatParticipantsViewModel by inject()

    // additional views
    private var menuSearchView: SearchView? = null

    // delegates
    internal val imagesDisplayerDelegates: ImagesDisplayerDelegates by lazy {
        ImagesDisplayerDelegates()
    }

    // adapters
    internal val participantsAdapter: PagingDataDelegationAdapter<DisplayableItem> by lazy(
        ChatParticipantsFragmentParticipantsAdapterClosure2(this)
    )

    // data
    internal var participantsData: VmState.ParticipantsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner rather than the view owner, so the observer is
        // registered once per fragment, not once per view.
        viewModel.observeState(owner = this) { state ->
            when (state) {
                is VmState.GroupData -> {
                    // set count
                    tvParticipantsCount.text = state.chat.participantCount.toString()
                }

                is VmState.ParticipantsData -> {
                    // save chat data
                    participantsData = state

                    // set count
                    tvParticipantsCount.text = state.chat.participantCount.toString()

                    // submit list
                    participantsAdapter.submitData(lifecycle, state.participants)
                }
                else -> {}
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Both the module and the scope name use the chat id. For chat 42 the name is
        // "chat_members_view_model_scope_42", so each chat gets its own sub-scope.
        val modules = arrayOf<Module>(ChatParticipantsModule(requireArguments().getLong(ARG_ID)))
        val viewModelScope = "chat_members_view_model_scope_${requireArguments().getLong(ARG_ID)}"
        val fragment = this

        with(baseActivity) {
            // The sub-scope is opened under a name per chat on the activity scope, so it holds this
            // chat's module until the view model is cleared.
            baseScope().openSubScope(viewModelScope, object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    val installedScope = scope.installModules(*modules)
                    // Binds the view model class so it is obtained through a ViewModelProvider
                    // whose factory builds it from installedScope, letting it receive this chat's
                    // module.
                    ViewModelUtil
                            .installViewModelBinding(
                                    installedScope,
                                    fragment,
                                    ChatParticipantsViewModel::class.java,
                                    object : ViewModelProvider.Factory {
                                        @Suppress("UNCHECKED_CAST")
                                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                                installedScope.getInstance(modelClass) as T
                                    })
                    // Ties the sub-scope's lifetime to the view model. The scope is closed when
                    // the view model is cleared, not when the fragment's view goes away.
                    installedScope.closeOnViewModelCleared(fragment)
                }
            }).inject(fragment)
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only VmState.Error shows anything here. Other states passed to this observer are
        // ignored.
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            if (state is VmState.Error) {
                showToast(state.res)
            }
        }
    }

    @ExperimentalPagingApi
    override fun initViews(savedInstanceState: Bundle?) {
        // init rv
        rvParticipants.adapter = participantsAdapter

        // init click
        clickableViews(btnAddParticipants)

        // update toolbar
        updateToolbarState(
                ToolbarState.Standard(
                        title = getString(R.string.mobile_chat_members),
                        menuRes = R.menu.menu_chat_participants
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // trigger UI updates if adapter is ready
        if (participantsAdapter.itemCount > 0) {
            refreshUI()
        }

        // trigger UI updates on data loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle ends. Every refresh that settles as NotLoading
            // re-applies the rules, including refreshes caused by a new search query.
            participantsAdapter.loadStateFlow.collect { loadState ->
                if (loadState.refresh is LoadState.NotLoading) {
                    refreshUI()
                }
            }
        }
    }

    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
        // Only an OK result carrying request code 123 asks the view model to invalidate and reload
        // the participants.
        if (ResultCode.ResultOk == resultCode && 123 == requestCode) {
            viewModel.forward(VmAction.InvalidateParticipants)
        }
    }

    // events
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddParticipants -> {
                // add participant
                viewModel.forward(VmAction.AddParticipants)
            }
        }
    }

    // events
    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            R.id.menuItemSearch -> {
                // The search view is set up on each click of the search item, and menuSearchView
                // is replaced with it each time.
                item.actionView.let { actionView ->
                    if (actionView is SearchView) {
                        // align search view to the end
                        actionView.layoutParams = Toolbar.LayoutParams(Gravity.END)

                        // setup hint
                        actionView.queryHint = getString(R.string.mobile_create_chat_search)

                        // init search view
                        initSearchView(actionView = actionView)
                    }
                }
            }
        }
    }

    /**
     * With query "ann" and no items, the list, button and count are hidden and the no-matches text
     * is shown. With an empty query and no items, only the button and count are shown.
     */
    internal fun refreshUI() {
        val nonNullData = participantsData ?: return

        rvParticipants.isVisible = participantsAdapter.itemCount > 0

        tvNoMatchesFount.isVisible = participantsAdapter.itemCount <= 0 && !nonNullData.queryIsEmpty

        btnAddParticipants.isVisible = nonNullData.queryIsEmpty

        tvParticipantsCount.isVisible = nonNullData.queryIsEmpty

        tvParticipantsCount.text = nonNullData.chat.participantCount.toString()
    }

    private fun initSearchView(actionView: SearchView) {
        // save menu searchView
        menuSearchView = actionView

        // listen "queryChanged"
        actionView.queryTextChanged(textChanged = { query ->
            if (query.isNotEmpty()) {
                viewModel.forward(VmAction.SearchParticipants(query))
            } else {
                viewModel.forward(VmAction.SearchParticipants())
            }
        }, closed = {
            viewModel.forward(VmAction.SearchParticipants())
        })
    }

    companion object {
        private const val ARG_ID = "ARG_ID"

        /**
         * createViewModel reads the chat id with requireArguments, so a fragment built without
         * this method fails there.
         */
        fun newInstance(chatId: Long) = ChatParticipantsFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_ID, chatId)
            }
        }
    }
}
