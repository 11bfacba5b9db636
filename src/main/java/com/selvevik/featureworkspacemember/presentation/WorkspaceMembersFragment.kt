/*
 * Shows the workspace members in a list with letter divider rows, and lets the user sort by
 * admins, filter to deactivated members or search from the toolbar. Each user action becomes a
 * VmAction forwarded to viewModel, and the state it emits replaces the adapter items and toggles
 * the "no matches" label. The admin and deactivated chips exclude each other: tapping one clears
 * the other. Clearing or closing the search, or deselecting a chip, sends LoadMembers to return to
 * the plain list.
 */
package com.selvevik.featureworkspacemember.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureworkspacemember.R
import com.selvevik.featureworkspacemember.WorkspaceMembersModule
import com.selvevik.featureworkspacemember.presentation.model.CharUiModel
import com.selvevik.featureworkspacemember.presentation.model.WorkspaceMemberUiModel
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.queryTextChanged
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.toolbar.ToolbarState
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider

class WorkspaceMembersFragment : BaseMvvmFragment() {

    /**
     * Null until onMenuReady finds a SearchView in the menu, then it holds that view.
     */
    private var menuSearchView: SearchView? = null

    override val resIdLayout: Int = R.layout.fragment_workspace_members
    /**
     * The eager delegate gets its value from the feature scope when inject(this) runs in
     * createViewModel.
     */
    internal val viewModel: WorkspaceMembersViewModel by EagerDelegateProvider(WorkspaceMembersViewModel::class.java)

    /**
     * Divider rows (CharUiModel) and member rows (WorkspaceMemberUiModel) share one adapter, and
     * each setItems call is diffed with DefaultDiffUtilEquals.
     */
    internal val memberAdapter =
        BaseAdapter<DisplayableItem>(DefaultDiffUtilEquals(), charDifferentDelegate(), memberDelegate())

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            ContactsDataModule(),
            WorkspaceMembersModule()
        )
        // Opens the feature scope with its modules and injects this fragment from it
        baseActivity.baseScope().openSubScope(
            "WORKSPACE_MEMBER_SCOPE",
            WorkspaceMembersFragmentCreateViewModelInlinedInjectViewModelClosure(this, modules)
        ).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // A Members state always hides the "no matches" label, and SearchResults shows it only
        // when visibility is true. Any other state is ignored here.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.Members -> {
                    memberAdapter.setItems(state.members)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoMatchesFount).visibility = View.GONE
                }
                is VmState.SearchResults -> {
                    memberAdapter.setItems(state.members)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoMatchesFount).visibility = if (state.visibility) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                else -> {}
            }
        }

        // Errors come on their own stream and are shown as a toast built from the state's string
        // resource.
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            (state as? VmState.Error)?.let {
                showToast(it.res)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvMembers).adapter = memberAdapter

        // The title uses the same string as the search view's query hint.
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_create_chat_search),
                menuRes = R.menu.menu_search_members_in_workspace
            )
        )

        // The new selection decides the action. With both chips off, a tap selects admin and sends
        // ChangeAdminSort. A second tap deselects it and sends LoadMembers.
        requireView().findViewById<AppCompatTextView>(R.id.tvAdminSort).setOnClickListener {
            setSelectState(requireView().findViewById<AppCompatTextView>(R.id.tvDeactivatedFilter), false)
            setSelectState(requireView().findViewById<AppCompatTextView>(R.id.tvAdminSort), !requireView().findViewById<AppCompatTextView>(R.id.tvAdminSort).isSelected)

            viewModel.forward(
                if (requireView().findViewById<AppCompatTextView>(R.id.tvAdminSort).isSelected) {
                    VmAction.ChangeAdminSort
                } else {
                    VmAction.LoadMembers
                }
            )
        }

        // This mirrors the admin chip. Selecting it sends ApplyDeactivatedFilter, and deselecting
        // it sends LoadMembers.
        requireView().findViewById<AppCompatTextView>(R.id.tvDeactivatedFilter).setOnClickListener {
            setSelectState(requireView().findViewById<AppCompatTextView>(R.id.tvAdminSort), false)
            setSelectState(requireView().findViewById<AppCompatTextView>(R.id.tvDeactivatedFilter), !requireView().findViewById<AppCompatTextView>(R.id.tvDeactivatedFilter).isSelected)

            viewModel.forward(
                if (requireView().findViewById<AppCompatTextView>(R.id.tvDeactivatedFilter).isSelected) {
                    VmAction.ApplyDeactivatedFilter
                } else {
                    VmAction.LoadMembers
                }
            )
        }

        // The first load runs once the views and listeners are set up.
        viewModel.forward(VmAction.LoadMembers)
    }

    /**
     * Unselected chips take the theme's colorTextBase and colorIconDefault, while selected ones
     * use darkMiscWhite for both text and drawable tint.
     */
    private fun setSelectState(view: TextView, isSelected: Boolean) {
        view.isSelected = isSelected

        if (!view.isSelected) {
            view.setTextColor(view.context.getColorFromAttr(R.attr.colorTextBase))
            view.compoundDrawableTintList = ColorStateList.valueOf(requireContext().getColorFromAttr(R.attr.colorIconDefault))
        } else {
            view.compoundDrawableTintList = ContextCompat.getColorStateList(requireContext(), R.color.darkMiscWhite)
            view.setTextColor(view.context.getColor(R.color.darkMiscWhite))
        }
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        // The action view may be missing or of another type, so only a SearchView is configured.
        val searchView = menu?.findItem(R.id.menuItemSearch)?.actionView

        if (searchView is SearchView) {
            searchView.layoutParams = Toolbar.LayoutParams(Gravity.END)
            searchView.queryHint = getString(R.string.mobile_create_chat_search)

            initSearchView(searchView)
        }
    }

    private fun initSearchView(actionView: SearchView) {
        menuSearchView = actionView

        // A non-empty query sends Search. An emptied query or a closed search view sends
        // LoadMembers, so the full list comes back.
        actionView.queryTextChanged(
            textChanged = { query ->
                if (query.isNotEmpty()) {
                    viewModel.forward(VmAction.Search(query))
                } else {
                    viewModel.forward(VmAction.LoadMembers)
                }
            },
            closed = { viewModel.forward(VmAction.LoadMembers) }
        )
    }

    /**
     * Builds the member row delegate from item_workspace_member. Its setup comes from the closure
     * arguments, and the last one receives this fragment.
     */
    private fun memberDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateLayoutContainer<WorkspaceMemberUiModel, DisplayableItem>(
            R.layout.item_workspace_member,
            WorkspaceMembersFragmentMemberDelegateInlinedAdapterDelegateLayoutContainerClosure,
            WorkspaceMembersFragmentMemberDelegateInlinedAdapterDelegateLayoutContainerClosure2,
            WorkspaceMembersFragmentMemberDelegateClosure(this)
        )
    }

    /**
     * The tag is set once per created view holder, while bind rewrites the letter each time a
     * divider row is reused.
     */
    private fun charDifferentDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateLayoutContainer<CharUiModel, DisplayableItem>(R.layout.item_char_divider) {
            itemView.findViewById<FrameLayout>(R.id.rootChar).tag = TAG_CHAR_MEMBER
            bind {
                itemView.findViewById<TextView>(R.id.tvCharItem).text = item.char.toString()
            }
        }
    }

    companion object {
        /**
         * These are tag values for member and divider row views, and the divider one is set on
         * rootChar.
         */
        const val TAG_MEMBER: String = "TAG_MEMBER"
        const val TAG_CHAR_MEMBER: String = "TAG_CHAR_MEMBER"

        fun newInstance(): WorkspaceMembersFragment =
            WorkspaceMembersFragment()
    }
}
