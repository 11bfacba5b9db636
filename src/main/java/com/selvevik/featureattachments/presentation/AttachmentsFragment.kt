/*
 * Shows a chat's attachments in three swipeable tabs: media, files and links. Each tab is a child
 * fragment built for the same chat id. newInstance stores the id in the arguments, and initViews
 * reads it back and passes it to every page the adapter creates. TabLayoutMediator keeps the tab
 * strip and the pager in step.
 */
package com.selvevik.featureattachments.presentation

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.presentation.files.FilesFragment
import com.selvevik.featureattachments.presentation.links.LinksFragment
import com.selvevik.featureattachments.presentation.media.MediaFragment
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_attachments.*

class AttachmentsFragment : BaseMvvmFragment(), View.OnClickListener {

    override val resIdLayout = R.layout.fragment_attachments

    override fun initViews(bundle: Bundle?) {
        clickableViews(btnClose)

        // requireArguments throws when the fragment has no arguments, so instances should be
        // created through newInstance.
        val chatId = requireArguments().getLong(KEY_CHAT_ID)
        vpResults.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return TABS_COUNT
            }

            override fun createFragment(position: Int): BaseMvvmFragment {
                // Any position other than 0 or 1 falls through to the links tab; with TABS_COUNT
                // of 3 that is only position 2.
                return when (position) {
                    0 -> MediaFragment.newInstance(chatId)
                    1 -> FilesFragment.newInstance(chatId)
                    else -> LinksFragment.newInstance(chatId)
                }
            }
        }

        // Tab titles are looked up by pager position, so the string array must follow the same
        // order as the when above and hold at least TABS_COUNT entries.
        TabLayoutMediator(tlCategories, vpResults) { tab, pos ->
            tab.text = requireContext().resources.getStringArray(R.array.mobile_attachments_tabs_names)[pos]
        }.attach()
    }

    override fun updateToolbar(bundle: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnClose -> requireActivity().onBackPressed()
        }
    }

    companion object {

        private const val KEY_CHAT_ID = "chat_id"
        private const val TABS_COUNT = 3

        fun newInstance(chatId: Long): AttachmentsFragment {
            return AttachmentsFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_CHAT_ID, chatId)
                }
            }
        }
    }
}
