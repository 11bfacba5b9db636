/*
 * Shows one chat's file attachments as a paged list grouped by date. createViewModel builds a
 * child dependency scope tied to this fragment's ViewModelStore, binds FilesViewModel to it and
 * passes it the chat id from the arguments. initViews creates an adapter for each new view, wiring
 * its item delegates to both this screen's view model and the activity-wide FileTransferViewModel.
 * onResume then feeds the attachments of each emitted state into that adapter.
 */
package com.selvevik.featureattachments.presentation.files

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.GroupByDateDecoration
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagedListDelegationAdapter
import toothpick.Scope
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

internal class FilesFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_list

    companion object {
        /**
         * Written by newInstance and read back in createViewModel, so both sides must use this
         * same key.
         */
        private const val KEY_CHAT_ID = "chat_id"

        /**
         * Puts the chat id in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(chatId: Long): FilesFragment {
            return FilesFragment().apply {
                val args = Bundle().apply {
                    putLong(KEY_CHAT_ID, chatId)
                }
                arguments = args
            }
        }
    }

    /**
     * Resolved when inject(this) runs in createViewModel, so it must not be read before that call.
     */
    private val viewModel: FilesViewModel by EagerDelegateProvider(FilesViewModel::class.java)

    /**
     * Scoped to the host activity, so every fragment in that activity shares this one instance.
     */
    private val fileTransferViewModel: FileTransferViewModel by activityViewModels()

    // Created in initViews for each new view because it reads viewLifecycleOwner, which is only
    // available once the view exists and changes whenever the view is recreated.
    private lateinit var adapter: PagedListDelegationAdapter<DisplayableItem>

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The sub-scope name is paired with this fragment's viewModelStore, so each store gets its
        // own scope holding the two installed modules.
        baseActivity.baseScope()
            .openSubScope(
                "attachments_scope" to viewModelStore,
                Scope.ScopeConfig { parentScope ->
                    val scope = parentScope.installModules(
                        MessagesDataModule(),
                        attachmentsModule
                    )
                    // Makes FilesViewModel go through ViewModelProvider with a factory that builds
                    // it from this scope, so the instance lives in the fragment's ViewModelStore.
                    ViewModelUtil.installViewModelBinding(
                        scope,
                        this@FilesFragment,
                        FilesViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                scope.getInstance(modelClass) as T
                        }
                    )
                    // Closes the scope when the view model is cleared, so the scope ends together
                    // with the view model.
                    scope.closeOnViewModelCleared(this@FilesFragment)
                }
            ).inject(this)

        // Must come after inject, because viewModel is only set once inject has run.
        viewModel.setChatId(requireArguments().getLong(KEY_CHAT_ID))
    }

    override fun onResume() {
        super.onResume()
        // Relies on initViews having set adapter; a state delivered before that would hit the
        // uninitialized lateinit.
        viewModel.observeState(viewLifecycleOwner) { state ->
            adapter.submitList(state.attachments)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The decoration reads items through the adapter and casts each one to DateProvider, so
        // every submitted item must implement it and currentList must be non-null.
        view!!.findViewById<RecyclerView>(R.id.rvAttachments).addItemDecoration(
            GroupByDateDecoration(requireContext()) { adapter, position ->
                (adapter as PagedListDelegationAdapter<*>).currentList!![position] as DateProvider
            }
        )
        adapter = PagedListDelegationAdapter(DefaultDiffUtilEquals(), fileAdapterDelegate(viewLifecycleOwner.lifecycle, viewModel, fileTransferViewModel))
        view!!.findViewById<RecyclerView>(R.id.rvAttachments).adapter = adapter
    }

}
