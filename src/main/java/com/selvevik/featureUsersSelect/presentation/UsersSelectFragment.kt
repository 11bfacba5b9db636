/*
 * Lets the user pick workspace members, then acts on the picks according to the flow it was opened
 * with: adding members to a chat, creating a channel, or opening group creation. createViewModel
 * opens a sub-scope, injects the view model, reads the init data from the arguments and sends it
 * as InitData. setupObservable then subscribes and asks for the workspace members. View model
 * states fill three adapters: the full member list with letter dividers, the search results, and a
 * horizontal strip of selected members. The toolbar search view switches between search results
 * and the full list.
 */
package com.selvevik.featureUsersSelect.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureUsersSelect.R
import com.selvevik.featureUsersSelect.UsersSelectModule
import com.selvevik.featureUsersSelect.presentation.model.CharUiModel
import com.selvevik.featureUsersSelect.presentation.model.InitDataModel
import com.selvevik.featureUsersSelect.presentation.model.MemberUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.dividers.DividerUtils
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.core.base.BaseMvvmFragment
import kotlinx.android.synthetic.main.fragment_users_select.*
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class UsersSelectFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_users_select

    /**
     * Filled when inject(this) runs in createViewModel, which is why that call comes before the
     * first forward.
     */
    internal val viewModel: UsersSelectViewModel by EagerDelegateProvider(UsersSelectViewModel::class.java)
    /**
     * Main list mixes CharUiModel divider rows and MemberUiModel rows, each drawn by its own
     * delegate.
     */
    internal val workspaceMemberAdapter = BaseAdapter(
        diffUtil(),
        charDifferentDelegate(),
        workspaceMembersDelegate()
    )
    /**
     * Has no divider delegate, so search results show only as member rows.
     */
    private val adapterBySearch = BaseAdapter(
        diffUtil(),
        workspaceMembersDelegate()
    )
    /**
     * Horizontal strip of already selected members; the list listener below keeps it redrawn and
     * scrolled.
     */
    internal val adapterUserSelected: BaseAdapter<DisplayableItem> = BaseAdapter<DisplayableItem>(
        DefaultDiffUtilEquals(),
        contactSelectedDelegate()
    ).apply {
        // Runs after each list the differ commits, and notifyDataSetChanged redraws every row each
        // time.
        differ().addListListener { prevList, currentList ->
            notifyDataSetChanged()
            if (currentList.isNotEmpty()) {
                val i = currentList.size - 1
                // Scroll to the newly added member
                if (prevList.size < currentList.size) {
                    rvUsersSelected.scrollToPosition(i)
                }
            }
        }
    }
    /**
     * Keeps the search view from the last tap on the search menu item.
     */
    private var menuSearchView: SearchView? = null
    /**
     * Set in createViewModel, and both onClick and getTypeByParams read it, so they depend on
     * createViewModel having run first.
     */
    private lateinit var featureFlow: InitDataModel.FeatureFlow

    override fun createViewModel(savedInstanceState: Bundle?) {
        // These modules back the named sub-scope that the injection below resolves from.
        val modules = arrayOf<Module>(ContactsDataModule(), UsersDataModule(), UsersSelectModule())
        baseActivity.baseScope()
            .openSubScope(
                "users_select_view_model_scope",
                UsersSelectFragmentCreateViewModelInlinedInjectViewModelClosure(this, modules)
            )
            .inject(this)

        // Without arguments or the parcelable, extractInitData falls back to the group flow.
        val initData = extractInitData(arguments)
        featureFlow = initData.flow
        viewModel.forward(VmAction.InitData(initData))
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Each state type fills exactly one adapter, then showViews switches the visible list.
        // SelectedMembers leaves visibility as it is.
        viewModel.observeState(viewLifecycleOwner) { state ->
            if (state is VmState.MemberData) {
                workspaceMemberAdapter.setItems(state.members)
            } else if (state is VmState.SelectedMembers) {
                adapterUserSelected.setItems(state.members)
            } else if (state is VmState.SearchResults) {
                adapterBySearch.setItems(state.list)
                // The "no matches" label follows the flag carried by the search state.
                tvNoMatchesFount.isVisible = state.visibility
            }

            showViews(state)
        }
        // Errors come on a separate stream and show only a toast from a string resource.
        viewModel.observeErrorState(viewLifecycleOwner) {
            if (it is VmState.Error) {
                showToast(it.res)
            }
        }
        // Sent after both observers are attached, so they receive the first member state.
        viewModel.forward(VmAction.LoadWorkspaceMembers)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        baseActivity.setupResizableKeyboard()

        with(rvContacts) {
            adapter = workspaceMemberAdapter
        }
        with(rvSearchResult) {
            adapter = adapterBySearch
        }
        with(rvUsersSelected) {
            adapter = adapterUserSelected
            // Transparent horizontal dividers space out the selected-member chips.
            val divider = DividerUtils.horizontalDividerTransparent(this@UsersSelectFragment.context)
            addItemDecoration(divider)
        }

        clickableViews(fabNext)

        // The title depends on featureFlow, so this must run after createViewModel.
        updateToolbarState(
            ToolbarState.Standard(
                title = getTypeByParams(), menuRes = R.menu.menu_users_select
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fabNext -> {
                // The same button sends a different action for each flow.
                when (featureFlow) {
                    InitDataModel.FeatureFlow.CHAT -> viewModel.forward(VmAction.AddMembers)
                    InitDataModel.FeatureFlow.CHANNEL -> viewModel.forward(VmAction.CreateChannel)
                    InitDataModel.FeatureFlow.GROUP -> viewModel.forward(VmAction.OpenGroupCreate)
                }
            }
        }
    }

    /**
     * Sets the hint and query listener each time the search item is tapped, and keeps the view in
     * menuSearchView.
     */
    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        if (item.itemId == R.id.menuItemSearch) {
            val searchView = item.actionView
            if (searchView is SearchView) {
                searchView.apply {
                    queryHint = getString(R.string.mobile_create_chat_search)
                    initSearchView(this)
                }
            }
        }
    }

    /**
     * The adapters are fragment fields that outlive the view, so the RecyclerViews drop them
     * before the view is torn down.
     */
    override fun onDestroyView() {
        rvContacts.adapter = null
        rvSearchResult.adapter = null
        rvUsersSelected.adapter = null
        super.onDestroyView()
    }

    /**
     * Only member data and search results switch between the full list and the search layout.
     * Other states leave both as they are.
     */
    private fun showViews(state: VmState) {
        when (state) {
            is VmState.MemberData -> {
                rvContacts.isVisible = true
                lSearch.isGone = true
            }
            is VmState.SearchResults -> {
                rvContacts.isGone = true
                lSearch.isVisible = true
            }
            else -> {
                // ignore
            }
        }
    }

    private fun getTypeByParams(): String {
        // CHAT and CHANNEL share the same "add members" title. Only GROUP gets its own.
        val resId = when (featureFlow) {
            InitDataModel.FeatureFlow.CHAT -> R.string.mobile_crate_channel_create_add_members
            InitDataModel.FeatureFlow.CHANNEL -> R.string.mobile_crate_channel_create_add_members
            InitDataModel.FeatureFlow.GROUP -> R.string.mobile_create_chat_create_new_group_chat
        }
        return getString(resId)
    }

    private fun workspaceMembersDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<MemberUiModel, DisplayableItem>(
            R.layout.item_workspace_users,
            UsersSelectFragmentWorkspaceMembersDelegateInlinedAdapterDelegateLayoutContainerClosure,
            UsersSelectFragmentWorkspaceMembersDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            UsersSelectFragmentWorkspaceMembersDelegateClosure(this)
        )

    private fun charDifferentDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<CharUiModel, DisplayableItem>(
            R.layout.item_char_divider,
            { item, _, _ -> item is CharUiModel },
            UsersSelectFragmentCharDifferentDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            UsersSelectFragmentCharDifferentDelegateClosure
        )

    private fun contactSelectedDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<MemberUiModel, DisplayableItem>(
            R.layout.item_user_horizontal,
            UsersSelectFragmentContactSelectedDelegateInlinedAdapterDelegateLayoutContainerClosure,
            UsersSelectFragmentContactSelectedDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            UsersSelectFragmentContactSelectedDelegateClosure(this)
        )

    private fun initSearchView(searchView: SearchView) {
        this.menuSearchView = searchView
        // A non-empty query searches, and clearing the text reloads the full member list. The
        // second callback also reloads it.
        searchView.queryTextChanged({
            if (it.isNotEmpty()) {
                viewModel.forward(VmAction.Search(it))
            } else {
                viewModel.forward(VmAction.LoadWorkspaceMembers)
            }
        }, {
            viewModel.forward(VmAction.LoadWorkspaceMembers)
        })
    }

    private fun diffUtil(): DiffUtil.ItemCallback<DisplayableItem> = UsersSelectFragmentDiffUtilClosure()

    companion object {
        private const val ARG_INIT_DATA = "arg_init_data"
        private const val TAG_CHAR_CONTACT = "TAG_CHAR_CONTACT"
        private const val TAG_USERS = "TAG_USERS"

        // Each factory builds the InitDataModel for one flow and stores it as a parcelable
        // argument that createViewModel reads back.
        fun newInstanceByGroup() = newInstance(InitDataModel.createFlowByGroup())

        // description and imageUrl are optional. name, visible and inviteLink are passed through
        // to createFlowByChannel unchanged.
        fun newInstanceByChannel(
            name: String,
            visible: Boolean,
            description: String? = null,
            imageUrl: String? = null,
            inviteLink: String
        ) =
            newInstance(
                InitDataModel.createFlowByChannel(
                    name,
                    visible,
                    description,
                    imageUrl,
                    inviteLink
                )
            )

        fun newInstanceByChat(chatId: Long) =
            newInstance(InitDataModel.createFlowByChat(chatId))


        private fun newInstance(data: InitDataModel) = UsersSelectFragment()
            .apply { arguments = initBundle(data) }


        private fun initBundle(data: InitDataModel) = Bundle().apply { putParcelable(ARG_INIT_DATA, data) }

        // A null bundle or a missing key both fall back to the group flow rather than failing.
        private fun extractInitData(args: Bundle?): InitDataModel {
            return args?.getParcelable(ARG_INIT_DATA)
                ?: InitDataModel.createFlowByGroup()
        }
    }
}
