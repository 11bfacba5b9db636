/*
 * Shows a message's reactions in a bottom sheet, with one tab and one pager page per reaction
 * group. newInstance stores the message id in the arguments, and initViews reads it back and sends
 * a load action to the view model. createViewModel opens a Toothpick sub-scope that supplies the
 * view model and injects this fragment, so the viewModel property works only after that call. Each
 * state the view model emits rebuilds the pager adapter and the tab titles from the state's list.
 */
package com.selvevik.featureemojiandreactions.presentation.browse

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureemojiandreactions.R
import com.selvevik.featureemojiandreactions.ReactionAndEmojiModule
import com.selvevik.featureemojiandreactions.presentation.members.ReactionBrowseMemberFragment
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ReactionBrowseDialogFragment : BaseBottomMvvmDialogFragment() {

    override val resIdLayout: Int = R.layout.fragment_browse_reaction
    /**
     * The sheet opens at its collapsed height even though onStart stretches the container to full
     * height, so the user can drag it up to the full size.
     */
    override val initState: Int = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * The fragment view's parent is the sheet container, so its height is set here, once the view
     * is attached to that parent.
     */
    override fun onStart() {
        super.onStart()
        // Stretch the bottom sheet container to full height
        (requireView().parent as View)
                .layoutParams
                .let { it as ViewGroup.LayoutParams }
                .run {
                    // Assigning the params back to the container makes it lay itself out again
                    // with the new height; changing the field alone would not relayout it.
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    (requireView().parent as View).layoutParams = this
                }
    }

    private val viewModel: ReactionBrowseDialogViewModel by inject()

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The same scope name is passed to every member page created in setupObservable.
        baseActivity().baseScope()
            .openSubScope("BROWSE_REACTIONS_MODEL_SCOPE") { scope ->
                val sessionScope =
                    scope.installModules(
                        ReactionAndEmojiModule()
                    )
                ViewModelUtil.installViewModelBinding(
                    sessionScope,
                    this,
                    ReactionBrowseDialogViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The factory resolves whichever class is asked for from sessionScope, so
                        // the view model's constructor dependencies must be bound there.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            sessionScope.getInstance(modelClass) as T
                    }
                )
                // The sub-scope lives as long as the view model and is closed when the view model
                // is cleared.
                sessionScope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Each new state replaces the adapter and attaches a new mediator, so the tabs and pages
        // are rebuilt from the latest list. For example, a state with three groups gives three
        // tabs and three pages.
        viewModel.observeState(viewLifecycleOwner) { state: VmState ->
            val viewPager = requireView().findViewById<ViewPager2>(R.id.vpReactionResults)
            viewPager.adapter =
                object : FragmentStateAdapter(this@ReactionBrowseDialogFragment) {
                    override fun getItemCount(): Int = state.browseReaction.size
                    override fun createFragment(position: Int): Fragment {
                        // Each page gets the users of the group at the same position in the list.
                        return ReactionBrowseMemberFragment.newInstance(
                            "BROWSE_REACTIONS_MODEL_SCOPE",
                            state.browseReaction[position].users
                        )
                    }
                }
            // The mediator names each tab from the same list entry as its page, as the symbol, two
            // spaces, then the count, like "X  4".
            val tabLayoutMediator = TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tlReactions),
                requireView().findViewById<ViewPager2>(R.id.vpReactionResults),
                { tab, position ->
                    tab.text = state.browseReaction[position].reactionSymbol +
                        "  " +
                        state.browseReaction[position].reactionCount
                }
            )
            tabLayoutMediator.attach()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the fragment has no arguments, the cast throws, so it must be created through
        // newInstance. A missing key gives 0.
        val internalMessageId = arguments?.getLong(INTERNAL_MESSAGE_ID_EXTRA) as Long
        viewModel.forward(VmAction.LoadReactionByIds(internalMessageId))
    }

    companion object {
        private const val INTERNAL_MESSAGE_ID_EXTRA = "internal_message_id"
        /**
         * Puts the message id in the arguments, where initViews reads it.
         */
        fun newInstance(internalMessageId: Long): ReactionBrowseDialogFragment {
            return ReactionBrowseDialogFragment().apply {
                this.arguments = bundleOf(
                    INTERNAL_MESSAGE_ID_EXTRA to internalMessageId
                )
            }
        }
    }
}
