/*
 * Shows the chats that the selected messages can be forwarded to, with a search field in the
 * toolbar. newInstance puts the source group id and the message ids into the fragment arguments.
 * createViewModel reads them back into the dependency modules and injects the view model.
 * setupObservable draws each Chats or SearchResults state into the adapter, shows errors as
 * toasts, then asks for the chat list. Search queries become Search actions, and a tap on a row
 * becomes a ForwardMessages action through the row delegate.
 */
package com.selvevik.featureForward.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureForward.Forward
import com.selvevik.featureForward.R
import com.selvevik.featureForward.presentation.model.ChatUiModel
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class ForwardFragment : BaseMvvmFragment() {
    override val resIdLayout: Int = R.layout.fragment_forward

    companion object {
        private const val ARG_FROM_GROUP_ID_ID = "ARG_FROM_GROUP_ID"
        private const val ARG_MESSAGES_UNIQ_ID = "ARG_MESSAGES_UNIQ_ID"

        /**
         * The id list becomes a LongArray because a Bundle stores primitive arrays;
         * createViewModel reads both keys back under the same names.
         */
        fun newInstance(fromGroupId: Long, messagesUniqId: List<Long>): ForwardFragment {
            val fragment = ForwardFragment()

            val bundle = Bundle()
            bundle.putLong(ARG_FROM_GROUP_ID_ID, fromGroupId)
            bundle.putLongArray(ARG_MESSAGES_UNIQ_ID, messagesUniqId.toLongArray())

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by the inject call at the end of createViewModel, so it must not be read before that
     * call has run.
     */
    internal val viewModel: ForwardViewModel by EagerDelegateProvider(ForwardViewModel::class.java)

    /**
     * The adapter has only the chat delegate, so only ChatUiModel items can be shown in the list.
     */
    internal val adapter = BaseAdapter<DisplayableItem>(
        DefaultDiffUtil(),
        chatsDelegate()
    )

    /**
     * Stays null until onMenuReady finds a SearchView in the search menu item.
     */
    private var menuSearchView: SearchView? = null

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Both reads throw if the fragment was built without the arguments that newInstance sets.
        val fromGroupId = arguments!!.getLong(ARG_FROM_GROUP_ID_ID)
        val messagesUniqId = arguments!!.getLongArray(ARG_MESSAGES_UNIQ_ID)!!

        // The Forward module gets the source group id and the message ids, and the avatar feature
        // modules are added after the three listed here.
        val modules: Array<Module> =
            arrayOf<Module>(
                ContactsDataModule(),
                UsersDataModule(),
                Forward(
                    fromGroupId = fromGroupId,
                    messagesUniqId = messagesUniqId.toList()
                )
            ) + avatarFeature()

        // The sub-scope is opened from the activity's base scope with these modules, and injecting
        // into it fills viewModel.
        baseActivity.baseScope()
            .openSubScope(
                "forward_view_model_scope",
                ForwardFragmentCreateViewModelInlinedInjectViewModelClosure(this, modules)
            )
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.Chats -> {
                    // A full chat list always hides the no-matches label, even when the list is
                    // empty.
                    adapter.setItems(state.chats)

                    view!!.findViewById<AppCompatTextView>(R.id.tvNoMatchesFount).visibility = View.GONE
                }
                is VmState.SearchResults -> {
                    adapter.setItems(state.list)

                    // Only an empty search result shows the no-matches label; for example, zero
                    // matches makes it visible.
                    view!!.findViewById<AppCompatTextView>(R.id.tvNoMatchesFount).visibility =
                        if (state.list.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }

        // Errors come through a separate stream and are shown as a toast from the string resource
        // in the state.
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.Error -> {
                    showToast(state.res)
                }
                else -> {}
            }
        }

        // This is sent after both observers are registered, so the states it produces reach
        // observers that are already in place.
        viewModel.forward(VmAction.LoadChats)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        view!!.findViewById<RecyclerView>(R.id.rvSearchResult).apply {
            adapter = this@ForwardFragment.adapter
        }

        // menu_forward supplies the search item that onMenuReady configures later.
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_chats_forward_to),
                menuRes = R.menu.menu_forward
            )
        )
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)

        menu?.let {
            it.findItem(R.id.menuItemSearch)?.let { menuItemSearch ->
                val actionView = menuItemSearch.actionView

                // Any other kind of action view is left as it is, and no search listener is
                // attached.
                if (actionView is SearchView) {
                    actionView.apply {
                        layoutParams =
                            Toolbar.LayoutParams(Gravity.END)
                        queryHint = getString(R.string.mobile_create_chat_search)

                        initSearchView(actionView)
                    }
                }
            }
        }
    }

    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView

        // An empty query and closing the search both send Search with an empty string, so the view
        // model gets one value that means no query.
        actionView.queryTextChanged(
            textChanged = { nextText ->
                if (nextText.isNotEmpty()) {
                    viewModel.forward(VmAction.Search(nextText))
                } else {
                    viewModel.forward(VmAction.Search(""))
                }
            },
            closed = {
                viewModel.forward(VmAction.Search(""))
            }
        )
    }

    /**
     * The delegate claims only ChatUiModel items and inflates item_chat without attaching it to
     * the parent; the binding is set up in ForwardFragmentChatsDelegateClosure.
     */
    private fun chatsDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<ChatUiModel, DisplayableItem>(
            R.layout.item_chat,
            { item, _, _ -> item is ChatUiModel },
            { parent, layoutRes ->
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            },
            ForwardFragmentChatsDelegateClosure(this)
        )

    override fun onDestroyView() {
        // The adapter field lives longer than the view, so it is removed from the RecyclerView
        // before the view is destroyed.
        view!!.findViewById<RecyclerView>(R.id.rvSearchResult).apply {
            adapter = null
        }

        super.onDestroyView()
    }
}
