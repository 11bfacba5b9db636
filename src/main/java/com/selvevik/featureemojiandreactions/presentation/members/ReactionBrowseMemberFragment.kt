/*
 * Shows the members who left a reaction as a list of rows, each with an avatar, a name and a job.
 * newInstance stores a sub scope name and the member IDs in the arguments. createViewModel opens
 * that sub scope, binds the view model to it and injects this fragment, so viewModel can be used
 * only after that. initViews then asks for the members by ID, and every state the view model sends
 * replaces the adapter's list. A tap on a row asks the view model to open that member's profile.
 */
package com.selvevik.featureemojiandreactions.presentation.members

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureemojiandreactions.R
import com.selvevik.featureemojiandreactions.presentation.model.ReactionMemberUiModel
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import kotlinx.android.synthetic.main.item_member_reaction.*
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ReactionBrowseMemberFragment : BaseMvvmFragment() {

    override val resIdLayout: Int
        get() = R.layout.fragment_browse_reaction_member

    /**
     * One displayer delegates instance is created lazily and given to the avatar of every row.
     */
    private val imagesDisplayerDelegates by lazy {
        ImagesDisplayerDelegates()
    }

    private val viewModel: ReactionBrowseMemberViewModel by inject()

    /**
     * The async differ works out list changes from the equality checks in DefaultDiffUtilEquals.
     * The single delegate matches only ReactionMemberUiModel items.
     */
    private val adapter: AsyncListDifferDelegationAdapter<DisplayableItem> by lazy {
        AsyncListDifferDelegationAdapter(
            DefaultDiffUtilEquals(),
            memberAdapterDelegate()
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The view is force-unwrapped, so this must run after the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.rvReactionMembers).adapter = adapter

        // If the arguments hold no ID array, an empty list is sent, so the load runs with no IDs.
        viewModel.forward(
            VmAction.LoadReactionMembers(
                arguments?.getLongArray(MEMBERS_ID_EXTRA)?.toList() ?: mutableListOf()
            )
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // This is tied to the view lifecycle, so updates stop once the view is destroyed. Each
        // state hands over its full item list to be diffed.
        viewModel.observeState(viewLifecycleOwner) { state ->
            adapter.setItems(state.items)
        }
    }

    private fun memberAdapterDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<ReactionMemberUiModel, DisplayableItem>(R.layout.item_member_reaction) {

            // This is set once when the row is created, not on every bind.
            avMemberAvatar.setImagesDisplayerDelegates(imagesDisplayerDelegates)

            itemView.setOnClickListener {
                // The bound item is read when the click happens, so a recycled row opens the
                // member it shows at that moment.
                viewModel.forward(VmAction.OpenMemberProfile(item.userId))
            }

            bind {
                avMemberAvatar.bindUI(item.avatar)

                tvMemberName.text = item.fullName
                tvMemberJob.text = item.job
            }
        }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // This opens a child of the activity scope under the name from the arguments. It installs
        // modules, binds the view model, then injects this fragment, which fills viewModel.
        baseActivity.baseScope()
            .openSubScope(arguments?.getString(SUB_SCOPE_EXTRA) ?: "") { scope ->
                scope.installModules().also { moduleScope ->
                    // The view model is created from the sub scope and the scope is closed together with it
                    ViewModelUtil.installViewModelBinding(
                        moduleScope,
                        this,
                        ReactionBrowseMemberViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                moduleScope.getInstance(modelClass) as T
                        }
                    )
                    moduleScope.closeOnViewModelCleared(this)
                }
            }
            .inject(this)
    }

    companion object {
        private const val SUB_SCOPE_EXTRA = "sub_scope"
        private const val MEMBERS_ID_EXTRA = "members_id"

        fun newInstance(subScope: String, members: List<Long>) =
            ReactionBrowseMemberFragment().apply {
                arguments = bundleOf(
                    SUB_SCOPE_EXTRA to subScope,
                    MEMBERS_ID_EXTRA to members.toLongArray()
                )
            }
    }
}
