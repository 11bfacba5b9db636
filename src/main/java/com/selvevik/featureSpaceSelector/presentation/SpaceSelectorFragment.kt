/*
 * Shows the user's current workspace in a bottom dialog and lets them switch between workspaces.
 * The space list is requested in onCreate. The view then observes VmState.RenderSpaces, which
 * fills the selected-space header and a four-column grid. Header buttons and grid taps become
 * VmAction values sent to the view model. The header avatar and the grid items share the adapter's
 * image displayer delegates. The header's tag holds whether its options block is expanded.
 */
package com.selvevik.featureSpaceSelector.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureSpaceSelector.R
import com.selvevik.featureSpaceSelector.SpaceSelectorModule
import com.selvevik.featureSpaceSelector.presentation.adapters.AvatarViewHolder
import com.selvevik.featureSpaceSelector.presentation.adapters.GridSpacingItemDecoration
import com.selvevik.featureSpaceSelector.presentation.adapters.SpaceAvatarState
import com.selvevik.featureSpaceSelector.presentation.adapters.SpaceItemBindState
import com.selvevik.featureSpaceSelector.presentation.model.UserAccountUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.formatPhoneNumber
import com.selvevik.shareui.utils.ViewAnimationUtils
import com.selvevik.shareui.views.avatarview.AvatarView
import kotlinx.android.synthetic.main.fragment_space_selector.*
import toothpick.ktp.delegate.inject

class SpaceSelectorFragment : BaseBottomMvvmDialogFragment(), View.OnClickListener {

    override val resIdLayout: Int = R.layout.fragment_space_selector

    val viewModel: SpaceSelectorViewModel by inject()

    /**
     * Built during construction, before any view exists. The delegate body reads
     * viewLifecycleOwner, but it only runs when a view holder is created, which happens after the
     * view is attached.
     */
    val adapter: BaseAdapter<DisplayableItem> = createAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is requested once per fragment instance, not on every view recreation. Results
        // arrive through the observer registered in onCreateView.
        viewModel.doLoadSpaces()
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<SpaceSelectorViewModel>(
            "space_selector_view_model_scope",
            AccountsDataModule(),
            SpaceSelectorModule()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            // Inside apply, this is the inflated root, and both render methods look views up on
            // it. Any state other than RenderSpaces is ignored.
            viewModel.observeState(viewLifecycleOwner) { state ->
                if (state is VmState.RenderSpaces) {
                    renderSelectedSpace(this, state.selectedSpace)
                    renderSpaces(this, state.accounts)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(resources) {
            val spanCount = 4
            val margin = getDimensionPixelSize(R.dimen.activity_horizontal_margin)

            val gridLayoutManager = GridLayoutManager(context, spanCount)
            rvSpaces.addItemDecoration(GridSpacingItemDecoration(spanCount, margin, false))
            rvSpaces.layoutManager = gridLayoutManager
            rvSpaces.adapter = adapter

            // The header and the arrow are left out here. They only become clickable in
            // renderSpaces, when the grid is shown.
            this@SpaceSelectorFragment.clickableViews(
                btnChannels,
                btnUsers,
                btnInviteByEmail,
                btnInviteByLink,
                btnEditWorkspace,
                btnLogoutWorkspace,
                btnAddWorkspace
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llSelectedWorkspace, R.id.ivArrowMenu -> {
                // the tag marks the options block as expanded
                if (llSelectedWorkspace.tag == null) {
                    llSelectedWorkspace.tag = true
                    ViewAnimationUtils.expand(llSelectedSpaceOptions)
                    ViewAnimationUtils.rotationView(ivArrowMenu, 180)
                } else {
                    llSelectedWorkspace.tag = null
                    ViewAnimationUtils.collapse(llSelectedSpaceOptions)
                    ViewAnimationUtils.rotationView(ivArrowMenu, 0)
                }
            }
            // Each remaining button maps to exactly one action. Ids not listed here fall through
            // and do nothing.
            R.id.btnChannels -> viewModel.forward(VmAction.OpenChannels)
            R.id.btnUsers -> viewModel.forward(VmAction.OpenUsers)
            R.id.btnInviteByEmail -> viewModel.forward(VmAction.OpenInvitationByEmail)
            R.id.btnInviteByLink -> viewModel.forward(VmAction.OpenInvitationByLink)
            R.id.btnEditWorkspace -> viewModel.forward(VmAction.OpenWorkspaceEditing)
            R.id.btnLogoutWorkspace -> viewModel.forward(VmAction.LogoutFromCurSpace)
            R.id.btnAddWorkspace -> viewModel.forward(VmAction.OpenAddSpace)
        }
    }

    fun renderSelectedSpace(view: View, selectedSpace: UserAccountUiModel?) {
        // A null selected space leaves the header exactly as it was last rendered.
        selectedSpace?.let {
            view.findViewById<AvatarView>(R.id.avCurSpace).apply {
                setImagesDisplayerDelegates(adapter.imagesDisplayerDelegates)
                bindUI(it.selectedAvatarUiModel)
            }

            // The divider, edit and invite controls appear only for ADMIN or OWNER. Any other role
            // hides all four.
            val isAdminOrOwner = it.role == UserAccountUiModel.Role.ADMIN ||
                it.role == UserAccountUiModel.Role.OWNER

            view.findViewById<View>(R.id.dividerAdminSection).isVisible = isAdminOrOwner
            view.findViewById<AppCompatTextView>(R.id.btnEditWorkspace).isVisible = isAdminOrOwner
            view.findViewById<AppCompatTextView>(R.id.btnInviteByEmail).isVisible = isAdminOrOwner
            view.findViewById<AppCompatTextView>(R.id.btnInviteByLink).isVisible = isAdminOrOwner

            view.findViewById<AppCompatTextView>(R.id.tvSelectedWorkspaceName).text = it.spaceName

            view.findViewById<AppCompatTextView>(R.id.tvSelectedWorkspaceAuthWay).text =
                if (it.mainAuthWay.type == UserAccountUiModel.AuthWayUIModel.Type.PHONE) {
                    it.mainAuthWay.value.formatPhoneNumber()
                } else {
                    it.mainAuthWay.value
                }

            view.findViewById<AppCompatTextView>(R.id.tvSelectedWorkspaceDescription).apply {
                text = it.spaceDesc
                // The description is hidden when it is null or empty.
                isVisible = it.spaceDesc?.isNotEmpty() ?: false
            }

            view.findViewById<AppCompatTextView>(R.id.btnLogoutWorkspace).text =
                getString(R.string.mobile_workspace_log_out, it.spaceName)
        }
    }

    fun renderSpaces(view: View, accounts: List<UserAccountUiModel>) {
        // Entries flagged isOptionAdd are the add tile, so they are not counted. Example: one real
        // space plus the add tile gives a count of 1. In that case the options block is always
        // open, the add button is shown, and the arrow and grid are hidden. With two or more real
        // spaces, or with none, the count is not 1. Then the options block starts hidden behind
        // the arrow toggle and the grid receives every entry, including the add tile.
        val realSpacesCount = accounts.filter { !it.isOptionAdd }.size
        val needVisible = realSpacesCount == 1

        view.findViewById<LinearLayout>(R.id.llSelectedSpaceOptions).isVisible = needVisible
        view.findViewById<AppCompatTextView>(R.id.btnAddWorkspace).isVisible = needVisible
        view.findViewById<View>(R.id.viewAddWorkspaceDivider).isVisible = needVisible

        view.findViewById<AppCompatImageButton>(R.id.ivArrowMenu).isGone = needVisible
        view.findViewById<LinearLayout>(R.id.layoutSpaces).isGone = needVisible

        if (!needVisible) {
            // This runs on every multi-space render, registering the same click handling on the
            // header and the arrow again.
            clickableViews(
                view.findViewById<LinearLayout>(R.id.llSelectedWorkspace),
                view.findViewById<AppCompatImageButton>(R.id.ivArrowMenu)
            )

            adapter.items = accounts
        }
    }

    private fun createAdapter(): BaseAdapter<DisplayableItem> =
        BaseAdapter<DisplayableItem>(DefaultDiffUtilEquals(), adapterDelegate()).apply {
            differ().addListListener { _, _ -> }
        }

    private fun adapterDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<UserAccountUiModel, DisplayableItem>(R.layout.list_item_space) {
            val avatarViewHolder = AvatarViewHolder(
                "space_selector_view_model_scope",
                "space_selector_view_model_scope",
                viewLifecycleOwner,
                SpaceItemBindState(itemView, adapter.imagesDisplayerDelegates)
            )

            onViewRecycled {
                // Recycling is forwarded so the avatar holder can release the work it did for the
                // previous item.
                avatarViewHolder.onViewRecycled()
            }

            itemView.setOnClickListener {
                // item is read at click time, so the tap acts on whatever was most recently bound.
                // The add tile opens the add-space flow. Any other tile asks to switch to that
                // space, passing its id and whether it is already selected.
                if (item.isOptionAdd) {
                    viewModel.forward(VmAction.OpenAddSpace)
                } else {
                    viewModel.forward(VmAction.SetCurrentSpace(item.id, item.selected))
                }
            }

            bind {
                avatarViewHolder.bindState(SpaceAvatarState(item, true, true))
            }
        }

    companion object {

        /**
         * Takes no arguments. Everything shown comes from the view model after onCreate.
         */
        fun newInstance() = SpaceSelectorFragment()
    }
}
