/*
 * Shows a chat's media attachments in a paged list and opens a preview when an item is tapped.
 * createViewModel opens a sub scope of the activity scope with the messages-data and attachments
 * modules, binds MediaViewModel so that scope builds it, injects the fragment and then passes the
 * chat id from the arguments. initViews attaches the adapter, and onResume feeds each state's
 * attachment list into it. Taps become OpenMedia actions sent to the view model.
 */
package com.selvevik.featureattachments.presentation.media

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagedListDelegationAdapter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class MediaFragment : BaseMvvmFragment() {

    override val resIdLayout = R.layout.fragment_media

    /**
     * Filled in by the inject(this) call in createViewModel, so it must not be read before that
     * call runs.
     */
    private val viewModel: MediaViewModel by EagerDelegateProvider(MediaViewModel::class.java)

    /**
     * Built on first use; the click callback forwards the tapped item's id as an OpenMedia action.
     */
    private val adapter by lazy {
        PagedListDelegationAdapter<DisplayableItem>(
            DefaultDiffUtilEquals(),
            mediaAdapterDelegate { data -> viewModel.forward(VmAction.OpenMedia(data.id)) }
        )
    }


    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            MessagesDataModule(),
            attachmentsModule
        )
        // The config block installs both modules and binds the view model factory to the same
        // scope, so the view model's dependencies come from this sub scope.
        baseActivity.baseScope()
            .openSubScope(
                "attachments_scope", Scope.ScopeConfig {
                    val scope = it.installModules(*modules)
                    // The view model is created from the sub scope
                    ViewModelUtil.installViewModelBinding(
                        scope,
                        this@MediaFragment,
                        MediaViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            // The cast is unchecked because getInstance is asked for modelClass
                            // itself, so the returned instance already has that type.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                scope.getInstance(modelClass) as T
                        }
                    )
                    // Ties the sub scope's lifetime to the view model rather than to the
                    // fragment's view.
                    scope.closeOnViewModelCleared(this@MediaFragment)
                }
            )
            .inject(this)
       // A missing KEY_CHAT_ID argument yields 0, so the fragment should be created through
       // newInstance.
       viewModel.setChatId(requireArguments().getLong(KEY_CHAT_ID))
    }

    override fun onResume() {
        super.onResume()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each state
        // replaces the adapter's whole list.
        viewModel.observeState(viewLifecycleOwner) {
            adapter.submitList(it.attachments)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        val rvMedia = requireView().findViewById<RecyclerView>(R.id.rvMediaAttachments)
        rvMedia.adapter = adapter
    }

    companion object {

        private const val KEY_CHAT_ID = "chat_id"

        /**
         * Stores the chat id under KEY_CHAT_ID, where createViewModel reads it back.
         */
        fun newInstance(chatId: Long) : MediaFragment = MediaFragment().apply {
            val bundle = Bundle()
            bundle.putLong(KEY_CHAT_ID, chatId)
            arguments = bundle
        }
    }
}
