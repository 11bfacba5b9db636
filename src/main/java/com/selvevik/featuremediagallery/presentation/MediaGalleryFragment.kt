/*
 * Shows the device's media in a three-column grid, or its files in a list, depending on the
 * isSelectFiles argument, and lets the user pick items to attach to a chat. createViewModel
 * injects the view model from its sub-scope. initViews builds the list, toolbar and attach button
 * and sends the first load action, and setupObservable redraws everything from each state. Taps,
 * folder choices and the attach click go to the view model as VmAction values.
 */
package com.selvevik.featuremediagallery.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featuremediagallery.MediaGalleryModule
import com.selvevik.featuremediagallery.R
import com.selvevik.featuremediagallery.SCOPE_MEDIA_GALLERY_MODULE
import com.selvevik.featuremediagallery.presentation.delegates.fileDelegate
import com.selvevik.featuremediagallery.presentation.delegates.mediaDelegate
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.installViewModelBinding

/**
 * Bottom sheet that lists the device's photos and videos, or all its files, by folder; the picked
 * items are attached to the chat's outgoing queue.
 */
class MediaGalleryFragment : BaseBottomMvvmDialogFragment() {

    companion object {
        private const val ARG_CHAT_ID = "ARG_CHAT_ID"
        private const val ARG_SELECT_FILES = "ARG_SELECT_FILES"
        private const val MEDIA_SPAN_COUNT = 3

        /**
         * Arguments go in the fragment's bundle, so they are still there when the system recreates
         * the fragment.
         */
        fun newInstance(chatId: Long, isSelectFiles: Boolean): MediaGalleryFragment =
            MediaGalleryFragment().apply {
                arguments = bundleOf(ARG_CHAT_ID to chatId, ARG_SELECT_FILES to isSelectFiles)
            }
    }

    override val resIdLayout: Int = R.layout.fragment_media_gallery

    private val viewModel: MediaGalleryViewModel by inject()

    /**
     * requireArguments throws if the fragment was built without arguments.
     */
    private val chatId: Long
        get() = requireArguments().getLong(ARG_CHAT_ID)

    private val isSelectFiles: Boolean
        get() = requireArguments().getBoolean(ARG_SELECT_FILES)

    /**
     * The click lambdas read viewModel only when an item is tapped, so building the adapter at
     * construction does not touch it.
     */
    private val adapter = BaseAdapter(
        DefaultDiffUtilEquals(),
        mediaDelegate { viewModel.forward(VmAction.ChangeSelectionState(it.id)) },
        fileDelegate { viewModel.forward(VmAction.ChangeSelectionState(it.id)) }
    )

    /**
     * Set in initViews and cleared in onDestroyView, so the fragment does not keep the old view
     * after it is destroyed.
     */
    private var attachButton: AppCompatButton? = null

    override fun createViewModel(savedInstanceState: Bundle?) {
        openSubScope(SCOPE_MEDIA_GALLERY_MODULE, MediaGalleryModule())
            .installViewModelBinding<MediaGalleryViewModel>(this)
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            val view = view ?: return@observeState
            val toolbar = view.findViewById<MediaGalleryToolbar>(R.id.galleryToolbar)
            adapter.setItems(state.items)
            view.findViewById<TextView>(R.id.tvEmptyMessage).isVisible = state.items.isEmpty()
            toolbar.folders = state.folders
            // A null selected folder means all items, shown under the allItemsTitle set in
            // initViews.
            toolbar.title = state.selectedFolder?.name ?: toolbar.allItemsTitle
            attachButton?.apply {
                // Hidden while nothing is selected; with 3 items selected the label is formatted
                // with 3.
                isVisible = state.selectedCount > 0
                text = getString(R.string.mobile_media_gallery_attach, state.selectedCount)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.rvItems).apply {
            layoutManager = if (isSelectFiles) {
                LinearLayoutManager(context)
            } else {
                GridLayoutManager(context, MEDIA_SPAN_COUNT)
            }
            adapter = this@MediaGalleryFragment.adapter
        }

        view.findViewById<MediaGalleryToolbar>(R.id.galleryToolbar).apply {
            allItemsTitle = getString(
                if (isSelectFiles) R.string.mobile_media_gallery_all_files else R.string.mobile_media_gallery_all_items
            )
            title = allItemsTitle
            // A null folder is the all-items choice and sends ShowAll.
            onSelectFolder = { folder ->
                viewModel.forward(if (folder == null) VmAction.ShowAll else VmAction.SelectFolder(folder))
            }
            onBackClick { dismiss() }
        }

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Inflated against root without attaching, so it gets root's kind of layout params; it is
        // added by hand once its constraints are set.
        attachButton = (LayoutInflater.from(requireContext())
            .inflate(R.layout.button_attach, root, false) as AppCompatButton).apply {
            // Copies the inflated params and pins the button to the bottom, centred between the
            // parent's start and end.
            layoutParams = ConstraintLayout.LayoutParams(layoutParams).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            isVisible = false
            setOnClickListener { viewModel.forward(VmAction.Attach(chatId)) }
            root.addView(this)
        }

        // Loading starts only after the list and the button exist.
        viewModel.forward(if (isSelectFiles) VmAction.LoadAllItems else VmAction.LoadMediaItems)
    }

    override fun onDestroyView() {
        attachButton = null
        super.onDestroyView()
    }
}
