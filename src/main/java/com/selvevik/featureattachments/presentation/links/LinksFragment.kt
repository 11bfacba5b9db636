/*
 * Shows a chat's links as a paged, date-grouped list and sends taps to the view model as actions.
 * createViewModel opens a Toothpick sub-scope with the feature modules, injects LinksViewModel and
 * passes it the chat id from the arguments. initViews attaches the adapter and the date
 * decoration, and onResume pushes each new state's attachments into the adapter. A tap on a link's
 * options first stores the link in the activity-scoped LinkTransferViewModel, then asks for the
 * options dialog.
 */
package com.selvevik.featureattachments.presentation.links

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
import com.selvevik.featureattachments.presentation.links.dialog.LinkTransferViewModel
import com.selvevik.featureattachments.presentation.model.DateProvider
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagedListDelegationAdapter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class LinksFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_list

    /**
     * Resolved only when inject(this) in createViewModel runs, so it must not be touched before
     * then.
     */
    private val viewModel: LinksViewModel by inject()

    /**
     * Shared across the activity, so it is the channel that hands the chosen link to the options
     * dialog.
     */
    private val linkTransferViewModel: LinkTransferViewModel by activityViewModels()

    private val adapter: PagedListDelegationAdapter<DisplayableItem> by lazy {
        PagedListDelegationAdapter(
            DefaultDiffUtilEquals(),
            oldLinkAdapterDelegate(
                { link ->
                    linkTransferViewModel.setData(link)
                    // setData runs before the dialog is requested, so the link is already in place
                    // when the dialog reads it.
                    viewModel.forward(VmAction.OpenLinkOptions(link))
                },
                { link -> viewModel.forward(VmAction.OpenLink(link)) }
            ),
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(MessagesDataModule(), attachmentsModule)
        // Sub-scope with the feature modules; the view model is bound to it and the scope closes with the view model
        baseActivity.baseScope()
            .openSubScope(ATTACHMENTS_SCOPE to viewModelStore) { scope: Scope ->
                val moduleScope = scope.installModules(*modules)
                // The factory resolves the requested class from moduleScope, so GetLinksUseCase
                // and the other constructor dependencies come from the installed modules.
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this@LinksFragment,
                    LinksViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                moduleScope.closeOnViewModelCleared(this@LinksFragment)
            }
            .inject(this)
        // Comes after inject(this) because viewModel is unusable until then; requireArguments
        // throws if the fragment was not built with arguments.
        viewModel.setChatId(requireArguments().getLong(KEY_CHAT_ID))
    }


    override fun onResume() {
        super.onResume()
        // Every state replaces the adapter's list, and DefaultDiffUtilEquals works out the changed
        // rows.
        viewModel.observeState(viewLifecycleOwner) { state ->
            adapter.submitList(state.attachments)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvAttachments)
            .addItemDecoration(
                GroupByDateDecoration(requireContext(), { adapter: RecyclerView.Adapter<*>, pos: Int ->
                    val pl = (adapter as PagedListDelegationAdapter<*>).currentList
                    // Assumes currentList is already set and that every item implements
                    // DateProvider; any other item makes the cast throw.
                    pl!![pos] as DateProvider
                })
            )

        // First use of the lazy adapter if no click or state has built it yet.
        requireView().findViewById<RecyclerView>(R.id.rvAttachments).adapter = adapter
    }

    companion object {

        private const val KEY_CHAT_ID = "chat_id"

        /**
         * Paired with viewModelStore, this keys the sub-scope to this fragment's view model store.
         */
        private const val ATTACHMENTS_SCOPE = "attachments_scope"

        /**
         * Stores chatId under KEY_CHAT_ID, which createViewModel reads back.
         */
        fun newInstance(chatId: Long) =
            LinksFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_CHAT_ID, chatId)
                }
            }
    }

}
