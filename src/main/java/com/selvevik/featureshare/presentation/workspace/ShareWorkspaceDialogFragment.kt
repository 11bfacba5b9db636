/*
 * Bottom-sheet dialog that starts collapsed, inflates fragment_share_channel and, on start,
 * stretches its parent container to full height. During view setup it sends one LoadReactionByIds
 * action to an injected ShareWorkspaceDialogViewModel, reading group and message ids from its
 * arguments.
 */
package com.selvevik.featureshare.presentation.workspace

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureshare.R
import com.selvevik.shareui.IntentId
import toothpick.ktp.delegate.inject

internal class ShareWorkspaceDialogFragment : BaseBottomMvvmDialogFragment() {

    override val resIdLayout = R.layout.fragment_share_channel
    override val initState = BottomSheetBehavior.STATE_COLLAPSED
    private val viewModel by inject<ShareWorkspaceDialogViewModel>()

    override fun onStart() {
        super.onStart()

        val view: View = requireView()
        // The height is set on the parent of the fragment's view, and requireView throws if no
        // view exists yet.
        val parent = view.parent as View

        val params = parent.layoutParams as ViewGroup.LayoutParams
        // Assigning layoutParams back makes the parent request a new layout with the full height.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        parent.layoutParams = params
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // getLong returns 0 for a missing key, and a null arguments bundle also falls back to 0.
        viewModel.forward(VmAction.LoadReactionByIds(
                groupId = arguments?.getLong(GROUP_ID_EXTRA) ?: 0L,
                messageId = arguments?.getLong(MESSAGE_ID_EXTRA) ?: 0L
        ))
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
    }

    companion object {

        /**
         * Argument keys that initViews reads.
         */
        private const val GROUP_ID_EXTRA = "group_id"
        private const val MESSAGE_ID_EXTRA = "message_id"

        fun newInstance(shareId: IntentId.ShareId): ShareWorkspaceDialogFragment {
            return ShareWorkspaceDialogFragment()
        }
    }
}
