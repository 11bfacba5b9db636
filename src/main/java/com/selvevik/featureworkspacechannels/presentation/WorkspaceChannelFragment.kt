/*
 * Shows a workspace's channels in one list, grouped under character dividers, and search results
 * in a second list, switching between the two as the view model's state changes. createViewModel
 * must run first: it opens a child injection scope and injects the fragment, which fills
 * viewModel. setupObservable then renders each state. initViews attaches both adapters and sets up
 * the toolbar. onMenuReady wires the search field so that typing or closing it sends Search or
 * LoadChannels actions, whose resulting states are rendered in turn.
 */
package com.selvevik.featureworkspacechannels.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureworkspacechannels.R
import com.selvevik.featureworkspacechannels.WorkspaceChannelModule
import com.selvevik.featureworkspacechannels.presentation.model.CharUiModel
import com.selvevik.featureworkspacechannels.presentation.model.WorkspaceChannelUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getString
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.showKeyboard
import com.selvevik.shareui.toolbar.ToolbarState

import kotlinx.android.synthetic.main.fragment_workspace_channels.view.*
import kotlinx.android.synthetic.main.item_channel.*

import toothpick.config.Module
import toothpick.ktp.delegate.inject

class WorkspaceChannelFragment : BaseMvvmFragment() {
    /**
     * Set by initSearchView so that the focus callback posted in onMenuReady can reach the search
     * field after layout.
     */
    private var menuSearchView: SearchView? = null

    override val resIdLayout = R.layout.fragment_workspace_channels

    internal val viewModel: WorkspaceChannelViewModel by inject()

    /**
     * Holds both divider and channel rows; its imagesDisplayerDelegates are also handed to every
     * channel row's avatar, including rows in the search list.
     */
    internal val channelsAdapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtil(),
        charDifferentDelegate(),
        channelsDelegate()
    )
    /**
     * Has no divider delegate, so only channel rows are rendered in search results.
     */
    private val searchChannelsAdapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtil(),
        channelsDelegate()
    )

    override fun createViewModel(savedInstanceState: Bundle?) {
        // These modules supply the bindings for the child scope that the viewModel injection
        // resolves from.
        val modules = arrayOf<Module>(ContactsDataModule(), WorkspaceChannelModule(), UsersDataModule())
        // Opens a scope under the activity's base scope and injects this fragment, which is what
        // makes viewModel usable.
        baseActivity.baseScope()
            .openSubScope(
                "WORKSPACE_CHANNEL_SCOPE",
                WorkspaceChannelFragmentCreateViewModelInlinedInjectViewModelClosure(this, modules)
            )
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Exactly one container is visible at a time: Channels shows flChannels, SearchResults
        // shows flSearch, and any other state leaves the views as they are.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.Channels -> {
                    channelsAdapter.setItems(it.channels)
                    requireView().flChannels.visibility = View.VISIBLE
                    requireView().flSearch.visibility = View.GONE
                }
                is VmState.SearchResults -> {
                    searchChannelsAdapter.setItems(it.channels)
                    // The state's visibility flag alone decides whether the no-matches text shows.
                    requireView().tvNoMatchesFount.setVisibility(if (it.visibility) View.VISIBLE else View.GONE)
                    requireView().flChannels.visibility = View.GONE
                    requireView().flSearch.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // Errors arrive on a separate stream, and only VmState.Error instances raise a toast with
        // their resource.
        viewModel.observeErrorState(viewLifecycleOwner) {
            if (it is VmState.Error) {
                showToast(it.res)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().rvChannels.adapter = channelsAdapter
        requireView().rvSearchResult.adapter = searchChannelsAdapter

        val toolbarParams = ToolbarState.Standard(
            title = getString(R.string.mobile_create_chat_search),
            menuRes = R.menu.menu_search_channels
        )

        updateToolbarState(toolbarParams)

        requireView().btnNewChannel.setOnClickListener {
            viewModel.forward(VmAction.OpenFlowNewChannel)
        }
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        menu?.let {
            it.findItem(R.id.menuItemSearch)?.let {
                (it.actionView as? SearchView)?.also { searchView ->
                    val params = Toolbar.LayoutParams(Gravity.END)
                    searchView.layoutParams = params
                    searchView.queryHint = getString(R.string.mobile_create_chat_search)
                    initSearchView(searchView)
                    // Expands the search action at once, so the screen opens already in search
                    // mode.
                    it.expandActionView()
                    // Posting defers focus and the keyboard until the expanded view has been laid
                    // out; it reads menuSearchView, which initSearchView has already set.
                    searchView.post {
                        menuSearchView?.also {
                            it.requestFocus()
                            it.showKeyboard()
                        }
                    }
                }
            }
        }
    }

    private fun initSearchView(searchView: SearchView) {
        menuSearchView = searchView
        // A non-empty query sends Search, while clearing the text or closing the field sends
        // LoadChannels to return to the full list. For example, typing "ab" forwards Search("ab"),
        // and deleting back to "" forwards LoadChannels.
        searchView.queryTextChanged(
            textChanged = {
                if (it.isNotEmpty())
                    viewModel.forward(VmAction.Search(it))
                else viewModel.forward(VmAction.LoadChannels)
            },
            closed = {
                viewModel.forward(VmAction.LoadChannels)
            }
        )
    }

    /**
     * Matches WorkspaceChannelUiModel items. The block runs once per created view holder, while
     * bind runs for each item shown.
     */
    private fun channelsDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<WorkspaceChannelUiModel, DisplayableItem>(
            R.layout.item_channel,
            { item, _, _ ->
                item is WorkspaceChannelUiModel
            },
            { parent, layoutRes ->
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            },
            {
                avatarView.setImagesDisplayerDelegates(channelsAdapter.imagesDisplayerDelegates)
                rootContact.tag = TAG_CHANNEL
                // The listener is set once, but it reads item when clicked, so it opens whichever
                // channel is currently bound.
                rootContact.setOnClickListener {
                    viewModel.forward(VmAction.OpenChannel(item.groupId))
                }
                bind {
                    avatarView.bindUI(item.avatarUiModel)
                    tvChannelName.text = item.name
                    // Blank names are hidden rather than left as an empty line.
                    tvChannelName.visibility =
                        if (item.name.isNotBlank()) View.VISIBLE else View.GONE
                    tvChannelParticipant.text = getString(item.participants)
                }
            }
        )


    /**
     * Renders CharUiModel items as divider rows from item_char_divider.
     */
    private fun charDifferentDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<CharUiModel, DisplayableItem>(
            R.layout.item_char_divider,
            WorkspaceChannelFragmentCharDifferentDelegateInlinedAdapterDelegateLayoutContainerClosure,
            WorkspaceChannelFragmentCharDifferentDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            WorkspaceChannelFragmentCharDifferentDelegateClosure
        )

    companion object {
        fun newInstance() = WorkspaceChannelFragment()

        // Tag values that mark the root views of rows; channel rows receive TAG_CHANNEL in
        // channelsDelegate.
        const val TAG_CHANNEL = "TAG_CHANNEL"
        const val TAG_CHAR_CHANNEL = "TAG_CHAR_CHANNEL"
    }
}
